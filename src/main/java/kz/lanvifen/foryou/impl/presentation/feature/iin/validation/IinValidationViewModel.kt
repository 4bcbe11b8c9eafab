/*
 * Runs a screen where the user enters an IIN. UI actions arrive through action and are routed to
 * handlers that either update the state held by the delegated DefaultScreenController or emit
 * one-off effects. The typed IIN is kept both in a private field and in the UI state. The main
 * button logs analytics, validates the IIN locally, sends it to the shake game repository in a
 * coroutine, and then picks a navigation effect from the launcher flags.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.foryou.api.domain.analytics.GamificationAnalytics
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.domain.repository.ForYouShakeGameRepository
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely

/**
 * This counts characters, not digits, so any 12-character text passes the local length check.
 */
private const val IIN_LENGTH = 12

internal class IinValidationViewModel(
    private val shakeGameRepository: ForYouShakeGameRepository,
    private val launcher: IinValidationLauncher,
    private val gamificationAnalytics: GamificationAnalytics,
) : ViewModel(),
    ScreenController<IinValidationAction, IinValidationUiState, IinValidationEffect> by DefaultScreenController(
        initialState = IinValidationUiState(),
    ) {

    /**
     * Mirrors the input field; validation and the repository call read this value instead of the
     * UI state.
     */
    private var iin: String = String.empty()

    init {
        // Replaces the bare initialState with the full texts, including checkbox visibility taken
        // from the launcher.
        setState(getDefaultUiState())
    }

    override fun action(action: IinValidationAction) {
        when (action) {
            IinValidationAction.OnCloseClicked -> onCloseClicked()
            is IinValidationAction.OnIinTextChange -> onIinTextChange(action.iin)
            IinValidationAction.OnMainButtonClicked -> onMainButtonClicked()
            is IinValidationAction.OnCheckboxCheckedChange -> onCheckboxCheckedChange(action.isChecked)
            is IinValidationAction.OnLinkClicked -> setEffectSafely(IinValidationEffect.OpenLink(action.link))
        }
    }

    private fun onCloseClicked() = setEffectSafely(
        IinValidationEffect.CloseScreen()
    )

    private fun onIinTextChange(iin: String) {
        this.iin = iin
        setState {
            copy(
                iinInputValue = iin,
            )
        }
    }

    private fun onMainButtonClicked() {
        // Analytics fires before validation, so rejected attempts are counted too.
        gamificationAnalytics.onIINAddClicked()
        // Validation also sets or clears the input error as a side effect.
        if (!isIinValid()) return
        viewModelScope.launchSafe(
            onError = {
                setState { copy(iinInputError = ResourceText.String(it.localizedMessage.orEmpty())) }
            },
        ) {
            // navigateForward runs only if this call returns without throwing. On failure, onError
            // shows the exception's localized message, or an empty string if it has none.
            shakeGameRepository.shakeGameAgreeWithIin(iin)
            navigateForward()
        }
    }

    private fun onCheckboxCheckedChange(isChecked: Boolean) {
        setState { copy(isCheckBoxChecked = isChecked) }
    }

    private fun isIinValid(): Boolean {
        // Blank is tested first, so "" or "   " shows the enter-IIN message, while "123" (length
        // 3, not 12) shows the 12-digit message.
        return when {
            iin.isBlank() -> {
                setIinInputError(ResourceText.Res(R.string.enter_your_iin))
                false
            }

            iin.length != IIN_LENGTH -> {
                setIinInputError(ResourceText.Res(R.string.enter_correct_iin_12_digits))
                false
            }

            else -> {
                setIinInputError(null)
                true
            }
        }
    }

    private fun setIinInputError(resourceText: ResourceText?) {
        setState { copy(iinInputError = resourceText) }
    }

    private suspend fun navigateForward() {
        setEffect(
            when {
                // The first-time flag takes priority, so the rules screen opens even when
                // fromGameTasks is also true.
                launcher.isFirstTime -> IinValidationEffect.OpenShakeGameRulesScreen
                launcher.fromGameTasks -> IinValidationEffect.CloseScreen(withRefresh = true)
                else -> IinValidationEffect.OpenShakeGameScreen(iin)
            }
        )
    }

    private fun getDefaultUiState(): IinValidationUiState {
        return IinValidationUiState(
            title = ResourceText.Res(R.string.add_iin),
            description = ResourceText.Res(R.string.you_need_to_be_over_18),
            iinInputValue = String.empty(),
            iinInputHint = ResourceText.Res(R.string.iin),
            isCheckBoxVisible = launcher.isFirstTime,
            checkBoxFirstPartText = ResourceText.Res(R.string.i_am_agree_with),
            checkBoxSecondPartText = ResourceText.Res(R.string.processing_of_personal_data),
            checkBoxThirdPartText = ResourceText.Res(R.string.and),
            checkBoxFourthPartText = ResourceText.Res(R.string.term_of_the_draw),
            checkBoxPostFixText = ResourceText.Res(R.string.iin_agreement_postfix),
            isCheckBoxChecked = true,
            buttonText = ResourceText.Res(R.string.add),
        )
    }
}
