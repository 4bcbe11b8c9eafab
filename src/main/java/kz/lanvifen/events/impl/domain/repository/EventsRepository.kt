package kz.lanvifen.events.impl.domain.repository

import kz.lanvifen.events.impl.domain.model.MainEventsData
import kz.lanvifen.events.impl.domain.model.TicketItemData
import kz.zalvafen.core.domain.Response

/** A refusal of the backend comes back as a Failure holding an EventsRefusedException. */
interface EventsRepository {

    suspend fun getMainEvents(): Response<MainEventsData>

    /** Requests the ticket or promo code of the event [eventCode]. */
    suspend fun requestTicket(eventCode: String): Response<TicketItemData>

    suspend fun getMyTickets(): Response<List<TicketItemData>>
}
