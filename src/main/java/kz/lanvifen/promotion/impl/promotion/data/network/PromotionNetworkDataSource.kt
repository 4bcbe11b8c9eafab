/*
 * Declares Retrofit suspend calls for the promotion and its tickets under v1/medeu. Each returns a
 * raw Response, so callers check status and body themselves. Retrofit leaves null query values out
 * of the URL.
 */
package kz.lanvifen.promotion.impl.promotion.data.network

import kz.lanvifen.promotion.impl.promotion.data.model.PromotionDataApiResponse
import kz.lanvifen.promotion.impl.promotion.data.model.TicketInformationDataResponse
import kz.lanvifen.promotion.impl.promotion.data.model.TicketsDataResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionNetworkDataSource {

    @GET("v1/medeu")
    suspend fun getPromotion(
        @Query("event_type") eventType: String? = null,
    ): Response<PromotionDataApiResponse>

    @GET("v1/medeu/tickets")
    suspend fun getTickets(
        @Query("event_type") eventType: String?,
    ): Response<TicketsDataResponse>

    /**
     * ticketId fills the path segment; type and event_type are optional filters.
     */
    @GET("v1/medeu/tickets/{ticketId}")
    suspend fun getTicketById(
        @Path("ticketId") ticketId: String,
        @Query("type") ticketType: String?,
        @Query("event_type") eventType: String?,
    ): Response<TicketInformationDataResponse>

    /**
     * POST with query parameters only and no body; a call using all the defaults sends no
     * parameters.
     */
    @POST("v1/medeu/tickets")
    suspend fun createTicket(
        @Query("type") ticketType: String? = null,
        @Query("event_type") eventType: String? = null,
        @Query("partner_type") partnerType: String? = null,
    ): Response<TicketInformationDataResponse>
}
