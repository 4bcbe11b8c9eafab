/*
 * Both requests first fetch the number through GetPhoneNumberUseCase. onViewCreated loads the
 * offer into action. onCreateClicked creates the group, posts its message as a success message and
 * then fires created, which the fragment turns into navigation.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.createGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsActionDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsActionUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** What a discount group gives (the server's offer to the number), and the group created on a tap. */
class GroupDiscountsCreationViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val groupDiscountsActionUseCase: GroupDiscountsActionUseCase,
    private val repository: GroupDiscountsRepository,
) : CoreLaunchViewModel() {

    private val _action = MutableLiveData<GroupDiscountsActionDTO>()
    val action: LiveData<GroupDiscountsActionDTO> get() = _action

    private val _created = SingleLiveEvent<Unit>()
    val created: LiveData<Unit> get() = _created

    fun onViewCreated() {
        // A null result leaves action unchanged, so the fragment keeps whatever text it already
        // shows.
        launch(block = { groupDiscountsActionUseCase.execute(getPhoneNumberUseCase.execute()) }, result = { action ->
            action?.let { _action.value = it }
        })
    }

    fun onCreateClicked() {
        // created is fired even when the response or its message is null; in that case the success
        // message is empty.
        launch(block = { repository.createGroup(getPhoneNumberUseCase.execute()) }, result = {
            showSuccessMessage(it?.message.orEmpty())
            _created.value = Unit
        })
    }
}
