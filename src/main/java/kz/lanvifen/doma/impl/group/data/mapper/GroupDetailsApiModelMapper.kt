/*
 * Converts a wrapped group-details response into the domain GroupDetails. The terms, teams and
 * invite info are handed to the three injected mappers, and each may be null when data or that
 * field is absent. The type and status strings are parsed into enums here. Any parse failure falls
 * back to UNKNOWN rather than throwing.
 */
package kz.lanvifen.doma.impl.group.data.mapper

import kz.lanvifen.doma.impl.group.data.model.GroupDetailsApiModel
import kz.lanvifen.doma.impl.group.domain.model.GroupDetails
import kz.lanvifen.doma.impl.group.domain.model.InviteInfo
import kz.lanvifen.doma.impl.group.domain.model.Participant
import kz.lanvifen.doma.impl.group.domain.model.Teams
import kz.lanvifen.doma.impl.group.domain.model.Terms
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.formatter.Mapper

class GroupDetailsApiModelMapper(
    private val termsApiModelMapper: TermsApiModelMapper,
    private val teamsApiModelMapper: TeamsApiModelMapper,
    private val inviteInfoApiModelMapper: InviteInfoApiModelMapper
) : Mapper<DataApiModel<GroupDetailsApiModel>, GroupDetails>() {

    override fun map(from: DataApiModel<GroupDetailsApiModel>): GroupDetails {
        // A null type becomes an empty string, which no enum constant can match, so valueOf throws
        // and null ends at UNKNOWN. So does any unrecognised value; "team" uppercases to "TEAM"
        // and matches only if that constant exists.
        val type = try {
            GroupDetails.Type.valueOf(
                from.data?.type?.uppercase() ?: ""
            )
        } catch (ignored: Throwable) {
            GroupDetails.Type.UNKNOWN
        }
        val terms: Terms = termsApiModelMapper.map(from.data?.terms)
        val teams: Teams = teamsApiModelMapper.map(from.data?.teams)
        val inviteInfo: InviteInfo = inviteInfoApiModelMapper.map(from.data?.inviteInfo)
        return GroupDetails(
            title = from.data?.title,
            leadMsisdn = from.data?.leadMsisdn,
            participantStatus = try {
                // The top-level status field gets the same uppercase-then-valueOf treatment,
                // falling back to Participant.Status.UNKNOWN.
                Participant.Status.valueOf(
                    from.data?.status?.uppercase() ?: ""
                )
            } catch (ignored: Throwable) {
                Participant.Status.UNKNOWN
            },
            type = type,
            terms = terms,
            teams = teams,
            inviteInfo = inviteInfo
        )
    }
}
