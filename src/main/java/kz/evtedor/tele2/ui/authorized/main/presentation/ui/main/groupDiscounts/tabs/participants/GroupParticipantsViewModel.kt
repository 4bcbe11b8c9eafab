/*
 * Loads the number's discount group, turns its members into display rows and runs the member
 * actions through the repository. Every action goes through launch with a suspend block and a
 * result callback. Actions that change the group call load again, which republishes group and
 * participants together, group first. The caller's number is read from the use case each time it
 * is needed. Deleting or leaving picks its request from the last loaded group and ends by firing
 * the one-shot closed event.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.participants

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.NotificationsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.ParticipantsDTO
import kz.evtedor.tele2.ui.authorized.main.data.repository.GroupDiscountsRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupDiscountsUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.participants.data.UIParticipant
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreAndroidLaunchViewModel

/**
 * The number's discount group: its members (what the owner may do with each), its unread notices,
 * and the owner's deletion of the group or a member's leaving it.
 */
class GroupParticipantsViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val groupDiscountsUseCase: GroupDiscountsUseCase,
    private val repository: GroupDiscountsRepository,
    application: Application,
) : CoreAndroidLaunchViewModel(application) {

    /**
     * Holds null when the use case returns no group; participants is then published as an empty
     * list.
     */
    private val _group = MutableLiveData<GroupDiscountsDTO?>()
    val group: LiveData<GroupDiscountsDTO?> get() = _group

    /**
     * Set right after group in load, so an observer of participants that reads group.value finds
     * the matching group.
     */
    private val _participants = MutableLiveData<List<UIParticipant>>()
    val participants: LiveData<List<UIParticipant>> get() = _participants

    /** The group is no longer the number's: it was deleted or left. */
    private val _closed = SingleLiveEvent<Unit>()
    val closed: LiveData<Unit> get() = _closed

    /**
     * A getter, so every request reads the current number instead of a cached one.
     */
    private val msisdn: String get() = getPhoneNumberUseCase.execute()

    fun load() {
        launch(block = { groupDiscountsUseCase.execute(msisdn) }, result = { group ->
            _group.value = group
            _participants.value = group?.participants.orEmpty().map(::toUi)
        })
    }

    fun onRemoveConfirmed(participant: UIParticipant) {
        // Reloads afterwards so the removed member leaves the list. The response's message is
        // shown, or an empty string when there is none.
        launch(block = { repository.deleteUser(msisdn, participant.phoneNumber) }, result = {
            showSuccessMessage(it?.message.orEmpty())
            load()
        })
    }

    fun onRenameConfirmed(participant: UIParticipant, name: String) {
        launch(block = { repository.editUserName(msisdn, participant.phoneNumber, name) }, result = {
            showSuccessMessage(it?.message.orEmpty())
            load()
        })
    }

    /**
     * Unlike removing and renaming, this does not reload the group.
     */
    fun onRemindClicked(participant: UIParticipant) {
        launch(block = { repository.sendNotify(msisdn, participant.phoneNumber) }, result = {
            showSuccessMessage(it?.message.orEmpty())
        })
    }

    fun onNotificationRead(notification: NotificationsDTO) {
        // Reloads after marking. The fragment lists only unread notices, so the row goes away once
        // the server reports it read.
        launch(block = { repository.markAsReadNotification(msisdn, notification.id) }, result = { load() })
    }

    /** The owner deletes the group; a member leaves it. */
    fun onDeleteOrLeaveConfirmed() {
        // Decided from the last loaded group. Before any load, or when the group is null, the
        // member path (leaveGroup) is taken.
        if (_group.value?.isMeOwner() == true) {
            launch(block = { repository.deleteGroup(msisdn) }, result = { closed(it?.message) })
        } else {
            launch(block = { repository.leaveGroup(msisdn) }, result = { closed(it?.message) })
        }
    }

    /**
     * The message is shown before closed fires, because the fragment finishes the activity on
     * closed.
     */
    private fun closed(message: String?) {
        showSuccessMessage(message.orEmpty())
        _closed.value = Unit
    }

    /**
     * Invited takes precedence over owner, so an invited owner shows the invited text. Both notify
     * flags come from hasNotifyAction, so for rows built here a shown reminder button is always
     * enabled.
     */
    private fun toUi(participant: ParticipantsDTO): UIParticipant {
        val status = when {
            participant.isUserStatusInvited() -> R.string.gd_status_invited
            participant.isOwner -> R.string.gd_status_owner
            else -> R.string.gd_status_member
        }
        // isWhatsAppButtonVisible is not passed, so it keeps UIParticipant's default.
        return UIParticipant(
            me = participant.me,
            isOwner = participant.isOwner,
            userName = participant.userName,
            phoneNumber = participant.phoneNumber,
            userFeeStatus = participant.userFeeStatus,
            userFeeExpirationDate = participant.userFeeExpirationDate,
            paymentStatusText = getApplication<Application>().getString(status),
            isNotifyButtonVisible = participant.hasNotifyAction(),
            isNotifyButtonEnable = participant.hasNotifyAction(),
            isEditButtonVisible = participant.hasEditAction(),
            isRemoveButtonVisible = participant.hasRemoveAction(),
            isRoleTextVisible = participant.isOwner,
        )
    }
}
