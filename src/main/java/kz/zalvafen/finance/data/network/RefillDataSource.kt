/*
 * A Retrofit interface for refill subscriptions. It lists, creates and deletes them, checks
 * whether another can be added, and looks up a phone's tariff through two endpoints.
 */
package kz.zalvafen.finance.data.network

import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.finance.data.model.refill.AvailableToAddRefillApiModel
import kz.zalvafen.finance.data.model.refill.RefillFormRequestApiModel
import kz.zalvafen.finance.data.model.refill.RefillFormResponseApiModel
import kz.zalvafen.finance.data.model.refill.RefillWrapperResponse
import kz.zalvafen.finance.data.model.refill.TariffApiModel
import kz.zalvafen.finance.data.model.refill.TariffResponseApiDeprecated
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RefillDataSource {

    /**
     * Only this call and getTariffDeprecated return Response; the others return DataApiModel
     * directly, so an error status there throws HttpException.
     */
    @DELETE("mfs-transfers/subscriptions/{subscriptionId}")
    suspend fun deleteRefill(@Path("subscriptionId") refillId: String): Response<Unit>

    @GET("mfs-transfers/subscriptions")
    suspend fun getRefills(): DataApiModel<RefillWrapperResponse>

    @POST("mfs-transfers/subscriptions")
    suspend fun setRefill(@Body refillForm: RefillFormRequestApiModel): DataApiModel<RefillFormResponseApiModel>

    @GET("mfs-transfers/subscribers/{msisdn}/tariff")
    suspend fun getTariff(@Path("msisdn") phone: String): DataApiModel<TariffApiModel>

    /**
     * This endpoint sits under v1 and takes the number as a query parameter instead of a path
     * segment.
     */
    @GET("v1/tariff/current")
    suspend fun getTariffDeprecated(@Query("msisdn") phone: String): Response<TariffResponseApiDeprecated>

    @GET("mfs-transfers/subscriptions-availability")
    suspend fun checkAvailableToAddRefill(): DataApiModel<AvailableToAddRefillApiModel>
}
