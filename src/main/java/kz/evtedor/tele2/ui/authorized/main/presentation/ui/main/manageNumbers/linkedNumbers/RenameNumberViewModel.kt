/*
 * Sends a number's new name through the rename use case, then shows the returned message and fires
 * renamed, which the linked-numbers screen turns into a reload.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.linkedNumbers

import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.domain.RenameManagedOrLinkedNumberUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** Gives a linked number the name it shows under; [renamed] tells once the server took it. */
class RenameNumberViewModel(
    private val renameUseCase: RenameManagedOrLinkedNumberUseCase,
) : CoreLaunchViewModel() {

    private val _renamed = SingleLiveEvent<Unit>()
    val renamed: LiveData<Unit> get() = _renamed

    fun rename(msisdn: String, name: String) {
        // The use case takes the pair msisdn to name; a null result shows an empty message.
        launch(block = { renameUseCase.execute(msisdn to name) }, result = {
            showSuccessMessage(it?.message.orEmpty())
            _renamed.value = Unit
        })
    }
}
