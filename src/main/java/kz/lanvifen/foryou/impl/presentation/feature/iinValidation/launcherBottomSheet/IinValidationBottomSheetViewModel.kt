/*
 * Drives a bottom sheet that asks the user to add an IIN. State and effect plumbing come from
 * DefaultScreenController through delegation, so this class only sets the texts and maps clicks.
 * The init block replaces the placeholder initial state once. After that, state never changes, and
 * each of the two actions only emits a one-shot navigation effect for the screen to handle.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet

import androidx.lifecycle.ViewModel
import kz.lanvifen.foryou.impl.R
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.setEffectSafely

class IinValidationBottomSheetViewModel :
    ViewModel(),
    ScreenController<IinValidationBottomSheetAction, IinValidationBottomSheetUiState, IinValidationBottomSheetEffect> by DefaultScreenController(
        initialState = IinValidationBottomSheetUiState()
    ) {

    /**
     * Overrides the default initial state at creation, so the texts are set before the sheet first
     * reads state; the header image stays empty.
     */
    init {
        setState(
            IinValidationBottomSheetUiState(
                title = ResourceText.Res(R.string.iin_required_for_prizes),
                description = ResourceText.Res(R.string.iin_adding_description),
                addIinButtonText = ResourceText.Res(R.string.add_iin_action),
                addLaterButtonText = ResourceText.Res(R.string.add_later_action)
            )
        )
    }

    /**
     * Neither branch touches state, so repeated clicks only emit repeated effects.
     */
    override fun action(action: IinValidationBottomSheetAction) {
        when (action) {
            IinValidationBottomSheetAction.OnAddIinClicked -> {
                setEffectSafely(IinValidationBottomSheetEffect.OpenIinValidationScreen)
            }

            IinValidationBottomSheetAction.OnAddLaterClicked -> {
                // "Add later" skips IIN entry and routes to the shake game screen instead.
                setEffectSafely(IinValidationBottomSheetEffect.OpenShakeGameScreen)
            }
        }
    }
}
