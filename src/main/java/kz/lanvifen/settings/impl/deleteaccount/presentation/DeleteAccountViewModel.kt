/*
 * Holds the delete-account screen's state and effects through a delegated DefaultScreenController.
 * A delete tap sets loading and clears any old error, then calls the repository. On success it
 * clears loading and emits AccountDeleted. On failure it clears loading and stores the error's
 * message. Close only emits CloseScreen.
 */
package kz.lanvifen.settings.impl.deleteaccount.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.settings.impl.deleteaccount.domain.repository.DeleteAccountRepository
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * error stays null until a failure; after one it holds the message, which may be empty.
 */
internal data class DeleteAccountUiState(
    val isLoading: Boolean = false,
    val error: String? = null
)

internal sealed interface DeleteAccountAction {
    object OnDeleteClicked : DeleteAccountAction
    object OnCloseClicked : DeleteAccountAction
}

internal sealed interface DeleteAccountEffect : DebounceEffect {
    /** The account is deleted: the screen hands DeleteAccountResult to settings, which logs out. */
    object AccountDeleted : DeleteAccountEffect
    object CloseScreen : DeleteAccountEffect
}

/** The confirmation of the account's deletion: a tap on delete deletes it at the backend. */
internal class DeleteAccountViewModel(
    private val deleteAccountRepository: DeleteAccountRepository
) : ViewModel(), ScreenController<DeleteAccountAction, DeleteAccountUiState, DeleteAccountEffect> by DefaultScreenController(
    DeleteAccountUiState()
) {

    override fun action(action: DeleteAccountAction) {
        when (action) {
            DeleteAccountAction.OnDeleteClicked -> deleteAccount()
            DeleteAccountAction.OnCloseClicked -> viewModelScope.launchSafe { setEffect(DeleteAccountEffect.CloseScreen) }
        }
    }

    private fun deleteAccount() {
        // A second tap while a call is running is ignored, so only one deletion request reaches
        // the backend.
        if (uiState.value.isLoading) return
        setState(uiState.value.copy(isLoading = true, error = null))
        // it.message.orEmpty() keeps error non-null after any failure, even one without a message,
        // so the screen still shows its failure line.
        viewModelScope.launchSafe(onError = { setState(uiState.value.copy(isLoading = false, error = it.message.orEmpty())) }) {
            deleteAccountRepository.deleteAccount()
            setState(uiState.value.copy(isLoading = false))
            setEffect(DeleteAccountEffect.AccountDeleted)
        }
    }
}
