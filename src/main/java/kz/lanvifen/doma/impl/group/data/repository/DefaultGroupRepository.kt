/*
 * Implements the group repository over the network data source. Every operation runs inside call,
 * which converts any thrown exception through the base error mapper and rethrows it. The one
 * exception is a backend funds code, which becomes a NotEnoughFundsException. Reading the details
 * maps the whole response with the details mapper. Every change goes through message, which keeps
 * only the text of the response's data.
 */
package kz.lanvifen.doma.impl.group.data.repository

import kz.lanvifen.doma.impl.group.data.mapper.GroupDetailsApiModelMapper
import kz.lanvifen.doma.impl.group.data.model.GroupResultApiModel
import kz.lanvifen.doma.impl.group.data.model.GroupSettingsApiModelRequest
import kz.lanvifen.doma.impl.group.data.model.LeadMsisdnApiModelRequest
import kz.lanvifen.doma.impl.group.data.network.GroupNetworkDataSource
import kz.lanvifen.doma.impl.group.domain.exception.NotEnoughFundsException
import kz.lanvifen.doma.impl.group.domain.model.GroupDetails
import kz.lanvifen.doma.impl.group.domain.repository.GroupRepository
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.core.domain.error.BaseErrorMapper

/** The backend's code for a balance that does not cover the tariff. */
private const val NOT_ENOUGH_FUNDS = "NOT_ENOUGH_FUNDS"

/** Calls the home-internet group's endpoints; a refusal reaches the caller as the core's error with the server's message. */
internal class DefaultGroupRepository(
    private val networkDataSource: GroupNetworkDataSource,
    private val groupDetailsApiModelMapper: GroupDetailsApiModelMapper,
    private val baseErrorMapper: BaseErrorMapper,
) : GroupRepository {

    /**
     * The mapping runs inside call as well, so a failure while mapping is converted the same way
     * as a network failure.
     */
    override suspend fun getGroupDetails(): GroupDetails = call { groupDetailsApiModelMapper.map(networkDataSource.getGroup()) }

    override suspend fun createGroup(routerMsisdn: String, services: List<String>, simType: String, typeName: String) =
        message { networkDataSource.createGroup(settings(routerMsisdn, services, simType, typeName)) }

    override suspend fun changeGroup(routerMsisdn: String, services: List<String>, simType: String, typeName: String) =
        message { networkDataSource.changeGroup(settings(routerMsisdn, services, simType, typeName)) }

    override suspend fun changeRouter(routerMsisdn: String) = message { networkDataSource.changeRouter(routerMsisdn) }

    override suspend fun addRecipient(msisdn: String) = message { networkDataSource.addRecipient(msisdn) }

    override suspend fun cancelInvitationByAdmin(invitedMsisdn: String) = message { networkDataSource.cancelInvitation(invitedMsisdn) }

    override suspend fun deleteParticipant(participantMsisdn: String) = message { networkDataSource.deleteParticipant(participantMsisdn) }

    override suspend fun disbandGroup() = message { networkDataSource.disbandGroup() }

    override suspend fun acceptInvitation(leadMsisdn: String) =
        message { networkDataSource.acceptInvitation(LeadMsisdnApiModelRequest(leadMsisdn)) }

    /**
     * A participant's refusal of an invitation goes to the reject endpoint. cancelInvitation is
     * the lead's withdrawal of an invited number and uses a different path.
     */
    override suspend fun cancelInvitationByParticipant(leadMsisdn: String) =
        message { networkDataSource.rejectInvitation(LeadMsisdnApiModelRequest(leadMsisdn)) }

    override suspend fun leaveFromGroupByParticipant(leadMsisdn: String) =
        message { networkDataSource.leaveGroup(LeadMsisdnApiModelRequest(leadMsisdn)) }

    /**
     * Builds the body shared by creation and change. Each service string becomes one ServiceType
     * in the same order, so an empty list sends an empty service list.
     */
    private fun settings(routerMsisdn: String, services: List<String>, simType: String, typeName: String) =
        GroupSettingsApiModelRequest(routerMsisdn, services.map { GroupSettingsApiModelRequest.ServiceType(it) }, simType, typeName)

    /**
     * Returns null when the response has no data or its data has no text. Callers then have no
     * message to show.
     */
    private suspend fun message(block: suspend () -> DataApiModel<GroupResultApiModel>): String? = call { block().data?.text }

    private suspend fun <T> call(block: suspend () -> T): T = try {
        block()
    } catch (e: Exception) {
        val error = baseErrorMapper.map(e)
        // Only an ApiError whose backend code equals the constant is replaced. For example, an
        // ApiError with that code and message m is rethrown as NotEnoughFundsException(m). Every
        // other mapped error is rethrown as the mapper returned it.
        throw if (error is ApiError && error.backendErrorCode == NOT_ENOUGH_FUNDS) NotEnoughFundsException(error.message) else error
    }
}
