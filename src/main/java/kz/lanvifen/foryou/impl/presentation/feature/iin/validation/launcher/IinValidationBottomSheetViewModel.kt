/*
 * Drives the IIN validation bottom sheet by filling its state once with fixed resources and
 * turning each button click into an analytics call followed by a one-shot navigation effect.
 * State, actions and effects are handled by DefaultScreenController through delegation, which
 * supplies setState and setEffect.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.foryou.api.domain.analytics.GamificationAnalytics
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

internal class IinValidationBottomSheetViewModel(
    private val gamificationAnalytics: GamificationAnalytics,
) : ViewModel(),
    ScreenController<IinValidationBottomSheetAction, IinValidationBottomSheetUiState, IinValidationBottomSheetEffect>
    by DefaultScreenController(initialState = IinValidationBottomSheetUiState()) {

    /**
     * Overwrites the placeholder initial state with real drawable and string resources; no other
     * code here changes state afterwards.
     */
    init {
        setState(
            IinValidationBottomSheetUiState(
                headerImage = ResourceImage.Res(R.drawable.ic_iin_validation_header),
                title = ResourceText.Res(R.string.iin_required_for_prizes),
                description = ResourceText.Res(R.string.iin_adding_description),
                addIinButtonText = ResourceText.Res(R.string.add_iin_action),
                addLaterButtonText = ResourceText.Res(R.string.add_later_action),
            )
        )
    }

    override fun action(action: IinValidationBottomSheetAction) {
        when (action) {
            IinValidationBottomSheetAction.OnAddIinClicked -> {
                gamificationAnalytics.onIINAddIINClicked()
                setEffectSafely(IinValidationBottomSheetEffect.OpenIinValidationScreen)
            }

            IinValidationBottomSheetAction.OnAddLaterClicked -> {
                gamificationAnalytics.onIINAddLaterClicked()
                // Unlike the add-IIN branch, this effect is sent from a coroutine in
                // viewModelScope, and any throwable caught by launchSafe becomes an error-screen
                // effect instead of the game rules one.
                viewModelScope.launchSafe(
                    onError = {
                        setEffect(IinValidationBottomSheetEffect.OpenErrorScreen(throwable = it))
                    },
                ) { setEffect(IinValidationBottomSheetEffect.OpenGameRulesScreen) }
            }
        }
    }
}
