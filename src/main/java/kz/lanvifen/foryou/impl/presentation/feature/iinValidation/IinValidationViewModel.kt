/*
 * Drives the IIN entry screen by routing each action to a state update or a one-off effect through
 * the delegated DefaultScreenController. The state starts from the defaults, is replaced at init
 * with resource texts, and from then on changes only by copying the current value. The typed IIN
 * is kept both in the private field and in the state. The main button checks the field and, only
 * when it passes, clears the error and emits the navigation effect carrying that IIN.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation

import androidx.lifecycle.ViewModel
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.extensions.isValidIin
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.setEffectSafely

internal class IinValidationViewModel : ViewModel(), ScreenController<IinValidationAction, IinValidationUiState, IinValidationEffect> by DefaultScreenController(
    initialState = IinValidationUiState()
) {

    /**
     * Mirrors iinInputValue and is written only by onIinTextChange, because onMainButtonClicked
     * reads this field rather than the state.
     */
    private var iin = String.empty

    init {
        setState(getMockUiState())
    }

    override fun action(action: IinValidationAction) {
        when (action) {
            IinValidationAction.OnMainButtonClicked -> onMainButtonClicked()
            IinValidationAction.OnCloseClicked -> onCloseClicked()
            is IinValidationAction.OnCheckboxCheckedChange -> onCheckboxCheckedChange(action.isChecked)
            is IinValidationAction.OnIinTextChange -> onIinTextChange(action.iin)
            is IinValidationAction.OnLinkClicked -> setEffectSafely(IinValidationEffect.OpenLink(action.link))
        }
    }

    private fun onMainButtonClicked() {
        // Blank input gets the enter-your-IIN message first, so isValidIin only judges non-blank
        // text; for example, "" and "   " both take the first branch.
        when {
            iin.isBlank() -> setIinInputError(ResourceText.Res(R.string.enter_your_iin))
            !iin.isValidIin() -> setIinInputError(ResourceText.Res(R.string.enter_correct_iin_12_digits))
            else -> {
                setIinInputError(null)
                setEffectSafely(IinValidationEffect.OpenShakeGameScreen(iin))
            }
        }
    }

    private fun onIinTextChange(iin: String) {
        this.iin = iin
        // Copying from uiState.value keeps the texts, the checkbox and any current error, so a
        // shown error stays until the next button press.
        setState(uiState.value.copy(iinInputValue = iin))
    }

    private fun setIinInputError(error: ResourceText?) {
        setState(uiState.value.copy(iinInputError = error))
    }

    private fun onCloseClicked() {
        setEffectSafely(IinValidationEffect.CloseScreen)
    }

    private fun onCheckboxCheckedChange(isChecked: Boolean) {
        setState(uiState.value.copy(isCheckBoxChecked = isChecked))
    }

    private fun getMockUiState(): IinValidationUiState {
        return IinValidationUiState(
            title = ResourceText.Res(R.string.add_iin),
            description = ResourceText.Res(R.string.you_need_to_be_over_18),
            iinInputHint = ResourceText.Res(R.string.iin),
            checkBoxFirstPartText = ResourceText.Res(R.string.i_am_agree_with),
            checkBoxSecondPartText = ResourceText.Res(R.string.processing_of_personal_data),
            checkBoxThirdPartText = ResourceText.Res(R.string.and),
            checkBoxFourthPartText = ResourceText.Res(R.string.term_of_the_draw),
            buttonText = ResourceText.Res(R.string.add),
        )
    }
}
