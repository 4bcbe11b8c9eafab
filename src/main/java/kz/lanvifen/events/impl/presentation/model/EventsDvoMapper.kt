/*
 * Converts the events' domain models into the display models that the page, the launchers and the
 * refusal UI carry. Overloads of map are chosen by argument type, and each copies fields one for
 * one without formatting.
 */
package kz.lanvifen.events.impl.presentation.model

import kz.lanvifen.events.api.presentation.model.MainEventsDVO
import kz.lanvifen.events.api.presentation.model.MyTicketsDVO
import kz.lanvifen.events.api.presentation.model.PartnerOffersDVO
import kz.lanvifen.events.api.presentation.model.RulesDVO
import kz.lanvifen.events.impl.domain.model.EventsRefusedException
import kz.lanvifen.events.impl.domain.model.MainEventsData
import kz.lanvifen.events.impl.domain.model.TicketItemData
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo

/** The events' domain data in the form the screens show. */
object EventsDvoMapper {

    /**
     * Nested lists are mapped element by element; a null myTickets stays null, so the page draws
     * no my-tickets button.
     */
    fun map(from: MainEventsData) = MainEventsDVO(
        title = from.title,
        subTitle = from.subTitle,
        imageUrl = from.imageUrl,
        about = from.about,
        partnerOffers = from.partnerOffers.map { PartnerOffersDVO(it.title, it.subTitle, it.button, it.action, it.code) },
        myTickets = from.myTickets?.let { MyTicketsDVO(it.iconUrl, it.title, it.action) },
        rules = from.rules.map { RulesDVO(it.title, it.text) },
    )

    /**
     * A null details list becomes an empty one, so ticket screens can iterate details without a
     * null check.
     */
    fun map(from: TicketItemData) = TicketItemDVO(
        title = from.title,
        subTitle = from.subTitle,
        endDateText = from.endDateText,
        details = from.details.orEmpty().map { TicketItemDetailsDVO(it.title, it.subTitle, it.icon) },
        button = from.button,
        promoCode = from.promoCode,
        image = from.image,
        promoType = from.promoType,
        icon = from.icon,
        url = from.url,
        titleOnTicket = from.titleOnTicket,
        descriptionOnTicket = from.descriptionOnTicket,
    )

    /**
     * The arguments are positional, in ServiceParamDvo's order with button first; if either order
     * changes, texts are silently swapped.
     */
    fun map(from: EventsRefusedException) =
        ServiceParamDvo(from.button, from.title, from.subTitle, from.action, from.url, from.iconUrl, from.code)
}
