/*
 * Every request is keyed by phone numbers. The list uses this number from UserDataRepository,
 * accepting sends only the inviting number, and refusing sends both the inviting number and this
 * number. After accept or refuse, the server's message goes out as a success message and
 * onViewCreated runs again, so the list shows what the server now holds.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.invitationsToGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.InvitationDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserDataRepository
import kz.evtedor.tele2.ui.authorized.main.domain.AcceptInvitationUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.InvitationsListUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/** The invitations to discount groups the number has; accepting one joins its group, refusing it drops it; either reloads the list. */
class InvitationsViewModel(
    private val invitationsListUseCase: InvitationsListUseCase,
    private val acceptInvitationUseCase: AcceptInvitationUseCase,
    private val userDataRepository: UserDataRepository,
    private val groupDiscountsRepository: GroupDiscountsRepository,
) : CoreLaunchViewModel() {

    private val _invitations = MutableLiveData<List<InvitationDTO>>()
    val invitations: LiveData<List<InvitationDTO>>
        get() = _invitations

    fun onViewCreated() {
        // A null response or missing list becomes an empty list, which the fragment still takes
        // and hides its shimmer for.
        launch(block = { invitationsListUseCase.execute(userDataRepository.getPhoneNumber()) }, result = {
            _invitations.value = it?.invitations.orEmpty()
        })
    }

    fun accept(invitation: InvitationDTO) {
        // Only the inviting number is sent here; this number is not passed.
        launch(block = { acceptInvitationUseCase.execute(invitation.invitingMsisdn) }, result = {
            showSuccessMessage(it?.message.orEmpty())
            onViewCreated()
        })
    }

    /** Refuses an invitation: my number leaves the inviting number's group before joining it. */
    fun refuse(invitation: InvitationDTO) {
        // deleteUser receives the inviting number first and this number second, so swapping them
        // changes the request.
        launch(block = { groupDiscountsRepository.deleteUser(invitation.invitingMsisdn, userDataRepository.getPhoneNumber()) }, result = {
            showSuccessMessage(it?.message.orEmpty())
            onViewCreated()
        })
    }
}
