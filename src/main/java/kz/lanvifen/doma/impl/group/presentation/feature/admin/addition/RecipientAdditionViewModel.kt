/*
 * Drives the recipient form through the shared screen-controller delegate. The delegate holds the
 * state, seeded with the launcher's cost, and emits one-off effects. Each keystroke is normalised
 * into the state. Adding checks the length, flags loading and asks the repository to invite the
 * number. Success and the back press both leave the screen through effects.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.addition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.doma.impl.group.domain.repository.GroupRepository
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * Length of a complete number in digits. The screen's button check uses the same value as a
 * literal.
 */
private const val MSISDN_LENGTH = 10

sealed interface RecipientAdditionAction {
    class OnPhoneEntered(val value: String) : RecipientAdditionAction
    object OnAddClick : RecipientAdditionAction
    object OnBackClick : RecipientAdditionAction
}

sealed interface RecipientAdditionEffect {
    /** The invitation went out: back to the group page with the server's message. */
    class RecipientAdded(val message: String?) : RecipientAdditionEffect
    object CloseScreen : RecipientAdditionEffect
}

/** The lead invites one more recipient to the group at the launcher's cost; a refusal shows under the number. */
internal class RecipientAdditionViewModel(
    launcher: RecipientAdditionLauncher,
    private val groupRepository: GroupRepository,
) : ViewModel(),
    ScreenController<RecipientAdditionAction, RecipientAdditionUiState, RecipientAdditionEffect> by DefaultScreenController(
        RecipientAdditionUiState(cost = launcher.cost)
    ) {

    override fun action(action: RecipientAdditionAction) {
        when (action) {
            is RecipientAdditionAction.OnPhoneEntered ->
                setState { copy(phoneValue = action.value.filter { it.isDigit() }.take(MSISDN_LENGTH), phoneError = null) }
            RecipientAdditionAction.OnAddClick -> onAdd()
            RecipientAdditionAction.OnBackClick -> viewModelScope.launchSafe { setEffect(RecipientAdditionEffect.CloseScreen) }
        }
    }

    private fun onAdd() {
        val msisdn = uiState.value.phoneValue
        // A click with fewer or more than ten digits is ignored silently. The action can arrive
        // even though the button is disabled then.
        if (msisdn.length != MSISDN_LENGTH) return
        setState { copy(isButtonLoading = true) }
        // On failure the loading ends and the error's message, or empty text, shows under the
        // number, and the screen stays open. On success loading ends before the effect carries the
        // server's message away.
        viewModelScope.launchSafe(onError = { setState { copy(isButtonLoading = false, phoneError = it.message.orEmpty()) } }) {
            val message = groupRepository.addRecipient(msisdn)
            setState { copy(isButtonLoading = false) }
            setEffect(RecipientAdditionEffect.RecipientAdded(message))
        }
    }
}
