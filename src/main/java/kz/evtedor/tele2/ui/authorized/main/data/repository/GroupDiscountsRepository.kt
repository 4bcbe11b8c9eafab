package kz.evtedor.tele2.ui.authorized.main.data.repository

import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.MessageDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.AddUserDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.CreateGroupDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.DiscountGroupWithInvitationsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsActionDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.GroupDiscountsInviteDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.HistoryDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.InvitationsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.SendNotifyDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseHttpErrorResponse
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** The discount group of a number: the group, its members, invitations and history. */
class GroupDiscountsRepository(private val apiService: ApiService) {

    /** The group the number owns or belongs to; null data when it has none. */
    suspend fun getGroupDiscounts(msisdn: String): ResultApi<GroupDiscountsDTO?> =
        safeApiCall { apiService.getGroupDiscountsCreate(msisdn).group }

    suspend fun getGroupDiscountsCreate(msisdn: String): ResultApi<GroupDiscountsInviteDTO> =
        safeApiCall { apiService.getGroupDiscountsCreate(msisdn) }

    suspend fun getGroupDiscountsInvitation(msisdn: String): ResultApi<DiscountGroupWithInvitationsDTO> =
        safeApiCall { apiService.getGroupDiscountsInvitation(msisdn) }

    suspend fun getGroupDiscountsAction(msisdn: String): ResultApi<GroupDiscountsActionDTO> =
        safeApiCall { apiService.getGroupDiscountsAction(msisdn) }

    suspend fun getInvitationsList(msisdn: String): ResultApi<InvitationsDTO> =
        safeApiCall { apiService.getInvitationsList(msisdn) }

    suspend fun getHistory(msisdn: String): ResultApi<HistoryDTO> =
        safeApiCall { apiService.getHistory(mapOf("msisdn" to msisdn)) }

    /** A failure's error is the BaseError the history reads (its code AS101 among them). */
    suspend fun getHistory(params: Map<String, String>): ResultApi<HistoryDTO> =
        safeApiCall({ apiService.getHistory(params) }, BaseHttpErrorResponse())

    suspend fun createGroup(msisdn: String): ResultApi<CreateGroupDTO> =
        safeApiCall { apiService.inviteToGroup(msisdn) }

    /** A refusal's error is the BaseError the invitation reads (its code AS101 among them). */
    suspend fun addToGroup(msisdn: String, newParticipant: String): ResultApi<AddUserDTO> =
        safeApiCall({ apiService.addToGroup(msisdn, newParticipant) }, BaseHttpErrorResponse())

    suspend fun deleteUser(msisdn: String, participant: String): ResultApi<SendNotifyDTO> =
        safeApiCall { apiService.deleteUser(msisdn, participant) }

    suspend fun acceptInvitation(msisdn: String, invitingMsisdn: String): ResultApi<MessageDTO> =
        safeApiCall { apiService.acceptInvitation(msisdn, invitingMsisdn) }

    suspend fun leaveGroup(msisdn: String): ResultApi<MessageDTO> =
        safeApiCall { apiService.leaveGroup(msisdn) }

    suspend fun deleteGroup(msisdn: String): ResultApi<SendNotifyDTO> =
        safeApiCall { apiService.deleteGroup(msisdn) }

    /** The group's owner gives a member the name they show under. */
    suspend fun editUserName(msisdn: String, msisdnToEdit: String, userName: String): ResultApi<SendNotifyDTO> =
        safeApiCall { apiService.editUserName(msisdn, msisdnToEdit, userName) }

    /** The group's owner reminds a member (of the fee), who gets a notification. */
    suspend fun sendNotify(msisdn: String, msisdnToNotify: String): ResultApi<SendNotifyDTO> =
        safeApiCall { apiService.sendNotify(msisdn, msisdnToNotify) }

    suspend fun markAsReadNotification(msisdn: String, notificationId: Int): ResultApi<Any> =
        safeApiCall { apiService.markAsReadNotification(msisdn, notificationId) }
}
