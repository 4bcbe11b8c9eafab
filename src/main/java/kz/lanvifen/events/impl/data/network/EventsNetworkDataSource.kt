/*
 * Retrofit endpoints for the events page, ticket requests and the ticket list; each returns the
 * raw Response so the repository can read error bodies.
 */
package kz.lanvifen.events.impl.data.network

import kz.lanvifen.events.impl.data.model.MainEventsApiModel
import kz.lanvifen.events.impl.data.model.RequestTicketApiModel
import kz.lanvifen.events.impl.data.model.TicketItemApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The partner events of the number the access token belongs to. */
internal interface EventsNetworkDataSource {

    @GET("v1/events")
    suspend fun getMainEvents(): Response<MainEventsApiModel>

    /**
     * Takes the offer's event code and returns the one ticket handed out.
     */
    @POST("v1/events/tickets")
    suspend fun requestTicket(@Body body: RequestTicketApiModel): Response<TicketItemApiModel>

    @GET("v1/events/tickets")
    suspend fun getMyTickets(): Response<List<TicketItemApiModel>>
}
