/*
 * Declares the tickets endpoints as Retrofit suspend calls, each reply parsed into a DataApiModel
 * around the models of TicketonApiModels. TicketonModule builds the implementation with
 * Retrofit.create, and the relative paths resolve against that Retrofit instance's base URL.
 */
package kz.lanvifen.ticketon.impl.data.network

import kz.lanvifen.ticketon.impl.data.model.CallCenterApiModel
import kz.lanvifen.ticketon.impl.data.model.CategoriesApiModel
import kz.lanvifen.ticketon.impl.data.model.CityApiModel
import kz.lanvifen.ticketon.impl.data.model.FaqApiModel
import kz.lanvifen.ticketon.impl.data.model.OrderApiModel
import kz.lanvifen.ticketon.impl.data.model.TicketApiModel
import kz.zalvafen.core.api.model.DataApiModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TicketonNetworkDataSource {

    /** The categories of the city with [cityCode]; without one the server picks the subscriber's city. */
    @GET("v1/tickets/categories")
    suspend fun getCategories(@Query("city") cityCode: String?): DataApiModel<CategoriesApiModel>

    @GET("v1/tickets/cities")
    suspend fun getCities(): DataApiModel<List<CityApiModel>>

    @GET("v1/tickets/faq")
    suspend fun getFaq(): DataApiModel<List<FaqApiModel>>

    /**
     * active picks current or past orders; limit and offset are passed through as query values.
     */
    @GET("v1/tickets/orders")
    suspend fun getOrders(
        @Query("active") active: Boolean,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataApiModel<List<OrderApiModel>>

    /**
     * Retrofit leaves a null saleId out of the query string instead of sending it empty.
     */
    @GET("v1/tickets/tickets")
    suspend fun getTickets(
        @Query("saleId") saleId: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataApiModel<List<TicketApiModel>>

    /**
     * Retrofit URL-encodes saleId before putting it into the path.
     */
    @GET("v1/tickets/orders/{saleId}")
    suspend fun getOrder(@Path("saleId") saleId: String): DataApiModel<OrderApiModel>

    @GET("v1/tickets/call-centers")
    suspend fun getCallCenters(): DataApiModel<List<CallCenterApiModel>>
}
