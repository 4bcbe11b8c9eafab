/*
 * Maps one ticket info row from the API to domain data, filling defaults for its optional fields.
 */
package kz.lanvifen.promotion.impl.promotion.data.mapper

import kz.lanvifen.promotion.impl.promotion.data.model.TicketAdditionsInformationApiModel
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketAdditionsInformationData
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketAdditionsInformationData.InfoType
import kz.zalvafen.core.domain.formatter.Mapper

class TicketAdditionalInformationMapper : Mapper<TicketAdditionsInformationApiModel, TicketAdditionsInformationData>() {

    override fun map(from: TicketAdditionsInformationApiModel): TicketAdditionsInformationData {
        // A null infoType makes !! throw and an unknown name makes valueOf throw; runCatching
        // turns both into InfoType.UNKNOWN, a null isCopyable becomes false and a null icon
        // becomes "".
        return TicketAdditionsInformationData(
            label = from.label,
            value = from.value,
            icon = from.icon ?: "",
            isCopyable = from.isCopyable == true,
            infoType = runCatching { InfoType.valueOf(from.infoType!!) }
                .getOrDefault(InfoType.UNKNOWN)
        )
    }
}
