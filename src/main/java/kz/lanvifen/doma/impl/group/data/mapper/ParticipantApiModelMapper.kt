/*
 * Turns a nullable list of participant API models into domain participants, one per element in the
 * same order, and a null list yields an empty list.
 */
package kz.lanvifen.doma.impl.group.data.mapper

import kz.lanvifen.doma.impl.group.data.model.ParticipantApiModel
import kz.lanvifen.doma.impl.group.domain.model.Participant
import kz.zalvafen.core.domain.formatter.Mapper

class ParticipantApiModelMapper : Mapper<List<ParticipantApiModel>?, List<Participant>>() {

    override fun map(from: List<ParticipantApiModel>?): List<Participant> {
        return from?.map {
            // A missing msisdn becomes an empty string, and an unmatched or null status becomes
            // UNKNOWN, so one malformed entry does not fail the whole list.
            Participant(
                msisdn = it.msisdn ?: "",
                status = try {
                    Participant.Status.valueOf(it.status?.uppercase() ?: "")
                } catch (ignored: Throwable) {
                    Participant.Status.UNKNOWN
                }
            )
        } ?: listOf()
    }
}
