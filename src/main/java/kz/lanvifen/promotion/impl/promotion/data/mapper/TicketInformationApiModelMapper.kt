/*
 * Maps the ticket detail API model to domain TicketInformationData, passing each additional info
 * row to the injected TicketAdditionalInformationMapper and replacing missing strings with empty
 * ones.
 */
package kz.lanvifen.promotion.impl.promotion.data.mapper

import kz.lanvifen.promotion.impl.promotion.data.model.TicketInformationApiModel
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketInformationData
import kz.zalvafen.core.domain.formatter.Mapper

class TicketInformationApiModelMapper(
    private val ticketAdditionalInformationMapper: TicketAdditionalInformationMapper
) : Mapper<TicketInformationApiModel, TicketInformationData>() {

    override fun map(from: TicketInformationApiModel): TicketInformationData {
        // A missing button still yields a Button with empty action and title and isActive false,
        // whereas a null ticketInformations list stays null rather than becoming empty.
        return TicketInformationData(
            id = from.id,
            header = from.header,
            title = from.title,
            subTitle = from.subTitle,
            qrCode = from.qrCode ?: "",
            imageUrl = from.imageUrl,
            ticketAdditionsInformation = from.ticketInformations?.map { ticketAdditionalInformationMapper.map(it) },
            externalLink = from.externalLink ?: "",
            button = with(from.button) {
                TicketInformationData.Button(
                    action = this?.action ?: "",
                    title = this?.title ?: "",
                    isActive = this?.isActive == true,
                )
            }
        )
    }
}
