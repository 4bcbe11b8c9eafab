/*
 * Group reads fill in defaults for missing fields. Each command checks its Response with
 * getBodyNullOrThrow inside call. getChildById makes a full group request and picks one member
 * from it.
 */
package kz.lanvifen.childonmap.impl.data.repository

import kz.lanvifen.childonmap.impl.data.model.OtpApiModel
import kz.lanvifen.childonmap.impl.data.model.SendInvitationApiModel
import kz.lanvifen.childonmap.impl.data.network.ChildOnMapNetworkDataSource
import kz.lanvifen.childonmap.impl.domain.model.Child
import kz.lanvifen.childonmap.impl.domain.model.ChildOnMapGroup
import kz.lanvifen.childonmap.impl.domain.model.ChildStatus
import kz.lanvifen.childonmap.impl.domain.model.SendInvitation
import kz.lanvifen.childonmap.impl.domain.repository.ChildOnMapRepository
import kz.lanvifen.core.domain.utils.ext.toLocalDate
import kz.lanvifen.core.domain.utils.ext.toString
import kz.zalvafen.core.domain.error.BaseErrorMapper
import kz.zalvafen.core.api.extension.getBodyNullOrThrow

/**
 * The server's date format, used both to parse and to send birthdays; for example, 2015-03-09 is
 * the 9th of March.
 */
private const val DATE_PATTERN = "yyyy-MM-dd"

/** Calls the location-sharing group's endpoints; a refusal reaches the caller as the core's error with the server's message. */
internal class DefaultChildOnMapRepository(
    private val networkDataSource: ChildOnMapNetworkDataSource,
    private val baseErrorMapper: BaseErrorMapper
) : ChildOnMapRepository {

    override suspend fun getGroup(): ChildOnMapGroup = call {
        val group = networkDataSource.getGroup().data
        // A missing group gives a non-parent with no members. A birthday that fails to parse
        // becomes null instead of failing the read. Any status besides CHILD or ADULT, null
        // included, counts as a pending invitation.
        ChildOnMapGroup(
            isParent = group?.isParent == true,
            children = group?.children.orEmpty().map { child ->
                Child(
                    id = child.id,
                    fullName = child.fullName.orEmpty(),
                    birthdayDate = child.birthdayDate?.let { runCatching { it.toLocalDate(DATE_PATTERN) }.getOrNull() },
                    childMsisdn = child.childMsisdn,
                    status = when (child.status) {
                        "CHILD" -> ChildStatus.Child
                        "ADULT" -> ChildStatus.Adult
                        else -> ChildStatus.InviteSend
                    }
                )
            },
            invitedNumber = group?.invitedNumber,
            offerId = group?.offerId
        )
    }

    /**
     * Null when no member has that id, the empty group included; with duplicate ids, the first
     * wins.
     */
    override suspend fun getChildById(id: Int): Child? = getGroup().children.firstOrNull { it.id == id }

    override suspend fun sendInvitation(invitation: SendInvitation) = call {
        networkDataSource.sendInvitation(
            SendInvitationApiModel(invitation.msisdn, invitation.name, invitation.birthday.toString(DATE_PATTERN))
        ).getBodyNullOrThrow()
        // What getBodyNullOrThrow returns is dropped; only its throwing matters.
        Unit
    }

    override suspend fun cancelInvitation(id: Int) = call { networkDataSource.cancelInvitation(id).getBodyNullOrThrow(); Unit }

    override suspend fun checkOtp(code: String) = call { networkDataSource.checkOtp(OtpApiModel(code)).getBodyNullOrThrow(); Unit }

    override suspend fun remove(childMsisdn: String) = call { networkDataSource.remove(childMsisdn).getBodyNullOrThrow(); Unit }

    /**
     * Inline, so the suspend calls in block can run inside it.
     */
    private inline fun <T> call(block: () -> T): T = try {
        block()
    } catch (e: Exception) {
        // Every exception, whether from the network or from getBodyNullOrThrow, is replaced by the
        // mapper's error.
        throw baseErrorMapper.map(e)
    }
}
