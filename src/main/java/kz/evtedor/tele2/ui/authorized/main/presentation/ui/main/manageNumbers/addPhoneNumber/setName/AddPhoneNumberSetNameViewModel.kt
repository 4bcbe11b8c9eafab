/*
 * Sends the number and name in one request. On its result, it shows the server's message and then
 * fires saved once, which the fragment turns into closing the activity.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber.setName

import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers.AddPhoneNumberSetNameRequestDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.ManageNumbersRepository
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** The name a just attached number shows under; [saved] tells once the server took it. */
class AddPhoneNumberSetNameViewModel(
    private val repository: ManageNumbersRepository,
) : CoreLaunchViewModel() {

    /**
     * A one-shot event, so a recreated view does not close the screen a second time.
     */
    private val _saved = SingleLiveEvent<Unit>()
    val saved: LiveData<Unit> get() = _saved

    fun onSaveClicked(msisdn: String, name: String) {
        launch(block = { repository.setName(AddPhoneNumberSetNameRequestDTO(msisdn, name)) }, result = {
            showSuccessMessage(it?.message.orEmpty())
            _saved.value = Unit
        })
    }
}
