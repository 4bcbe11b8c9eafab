package kz.lanvifen.doma.impl.group.data.mapper

import kz.lanvifen.doma.impl.group.data.model.TeamsApiModel
import kz.lanvifen.doma.impl.group.domain.model.Teams
import kz.zalvafen.core.domain.formatter.Mapper

class TeamsApiModelMapper(
    private val participantApiModelMapper: ParticipantApiModelMapper
) : Mapper<TeamsApiModel?, Teams>() {

    /**
     * Accepts a null model. Texts fall back to empty and the participants to an empty list.
     */
    override fun map(from: TeamsApiModel?): Teams {
        return Teams(
            freePlaces = from?.freePlaces ?: "",
            name = from?.name ?: "",
            participants = participantApiModelMapper.map(from?.participants),
            routerMsisdn = from?.routerMsisdn ?: ""
        )
    }
}
