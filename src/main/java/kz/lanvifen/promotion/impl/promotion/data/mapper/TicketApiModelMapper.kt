/*
 * Maps a ticket API model to domain TicketData, copying fields directly and resolving the raw type
 * string to a TicketType.
 */
package kz.lanvifen.promotion.impl.promotion.data.mapper

import kz.lanvifen.promotion.impl.promotion.data.model.TicketApiModel
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketType
import kz.zalvafen.core.domain.formatter.Mapper

class TicketApiModelMapper : Mapper<TicketApiModel, TicketData>() {

    override fun map(from: TicketApiModel): TicketData {
        return TicketData(
            id = from.id,
            type = getType(from.type),
            text = from.text,
            iconUrl = from.iconUrl,
            status = from.status,
            dateStringValue = from.dateStringValue
        )
    }

    /**
     * Resolution is left wholly to TicketType.getTypeOrDefault; this mapper adds no handling of
     * its own for unknown type strings.
     */
    private fun getType(type: String): TicketType {
        return TicketType.getTypeOrDefault(type)
    }
}
