package kz.lanvifen.doma.impl.group.domain.repository

import kz.lanvifen.doma.impl.group.domain.model.GroupDetails

/**
 * The subscriber's home-internet group. Each change answers the server's message about it (null
 * when it sent none).
 */
interface GroupRepository {

    suspend fun getGroupDetails(): GroupDetails

    /** Creates the group around [routerMsisdn] on the chosen SIM, internet option ([typeName]) and services. */
    suspend fun createGroup(routerMsisdn: String, services: List<String>, simType: String, typeName: String): String?

    /** Changes the tariff of the group the subscriber leads. */
    suspend fun changeGroup(routerMsisdn: String, services: List<String>, simType: String, typeName: String): String?

    suspend fun changeRouter(routerMsisdn: String): String?

    suspend fun addRecipient(msisdn: String): String?

    suspend fun cancelInvitationByAdmin(invitedMsisdn: String): String?

    suspend fun deleteParticipant(participantMsisdn: String): String?

    suspend fun disbandGroup(): String?

    suspend fun acceptInvitation(leadMsisdn: String): String?

    suspend fun cancelInvitationByParticipant(leadMsisdn: String): String?

    suspend fun leaveFromGroupByParticipant(leadMsisdn: String): String?
}
