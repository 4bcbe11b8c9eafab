/*
 * Sealed set of six one-shot requests that the main events logic hands to its consumer: closing
 * the screen, or opening a ticket request, ticket list, ticket error or about screen, or an error
 * bottom sheet. Each subtype carries only the data its target needs, and because the interface is
 * sealed a `when` over it can be exhaustive, so adding a subtype forces every such `when` to
 * handle it.
 */
package kz.lanvifen.events.impl.presentation.main

import kz.lanvifen.events.impl.presentation.model.TicketItemDVO
import kz.lanvifen.service.api.presentation.model.ServiceParamDvo
import kz.zalvafen.core.domain.util.ext.empty

sealed interface MainEventsEffect {

    /**
     * Holds no data, so a single shared instance serves every emission.
     */
    object CloseScreen : MainEventsEffect

    class OpenRequestTicketScreen(
        val screenTitle: String,
        val eventCode: String,
        val ticketItemDVO: TicketItemDVO
    ) : MainEventsEffect

    class OpenMyTicketsScreen(
        val screenTitle: String = String.empty,
        val ticketItemDVO: List<TicketItemDVO>
    ) : MainEventsEffect

    class OpenErrorTicketScreen(
        val screenTitle: String = String.empty,
        val serviceParamDvo: ServiceParamDvo
    ) : MainEventsEffect

    class OpenAboutEventScreen(
        val screenTitle: String = String.empty,
        val aboutData: String = String.empty
    ) : MainEventsEffect

    /**
     * ticketListDVO defaults to null, so consumers must handle an error that arrives without any
     * ticket list.
     */
    class OpenErrorBottomSheet(
        val serviceParamDvo: ServiceParamDvo,
        val screenTitle: String = String.empty,
        val ticketListDVO: List<TicketItemDVO>? = null
    ) : MainEventsEffect
}
