/*
 * Retrofit endpoints for the user's cards under mfs-transfers/cards. They list cards, delete a
 * card, look up a card by invoice id, and request a link for adding a card.
 */
package kz.zalvafen.finance.data.network

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.finance.data.model.refill.AddCardLinkApiModel
import kz.zalvafen.finance.data.model.refill.AddCardResponseApi
import kz.zalvafen.finance.data.model.refill.CardsWrapperResponseApi
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CardDataSource {

    @GET("mfs-transfers/cards")
    suspend fun getCards(): Response<DataApiModel<CardsWrapperResponseApi>>

    /**
     * The answer has no data model, so only the HTTP status tells the outcome.
     */
    @DELETE("mfs-transfers/cards/{cardId}")
    suspend fun deleteCard(@Path("cardId") cardId: String): Response<Unit>

    /**
     * The invoice id goes into the path as an Int.
     */
    @GET("mfs-transfers/cards/invoices/{invoiceId}")
    suspend fun getCardByInvoiceId(@Path("invoiceId") invoiceId: Int): Response<DataApiModel<AddCardResponseApi>>

    @POST("mfs-transfers/cards/add-link")
    suspend fun getAddCardLink(): Response<DataApiModel<AddCardLinkApiModel>>
}
