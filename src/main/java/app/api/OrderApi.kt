/*
 * Retrofit endpoints for orders: listing and reading orders, creating an order or a payment,
 * changing an order's payment, reading a waiting payment and cancelling. Order-scoped calls put
 * the order id in the path and send lang, versionApp, os, deviceId and a guestToken as query
 * parameters. None of the calls chain to another, so any order between them is set by the caller.
 */
package app.api

import com.dev.pimmer.models.CancelOrderResponse
import com.dev.pimmer.models.CreatePaymentResponse
import com.dev.pimmer.models.OrderModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.PaymentStatusResponse
import com.dev.pimmer.models.PostOrderRequest
import com.dev.pimmer.models.PostOrderResponse
import com.dev.pimmer.models.PostOrderResponseOrder
import com.dev.pimmer.models.PutOrderPaymentRequest
import com.dev.pimmer.models.PutOrderPaymentTypeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * The only call here with no os and no guestToken. Pages come from offset and limit.
     */
    @GET("orders")
    suspend fun getOrders(
        @Query("storeId") storeId: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("deviceId") deviceId: String
    ): OuterModel<OrderModel>

    /**
     * guestToken is nullable on getOrder, updateOrder and cancelOrder. Retrofit drops a null query
     * value, so these calls can go out with no guestToken, while the other order calls require
     * one.
     */
    @GET("orders/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: String, @Query("lang") lang: String,
                         @Query("versionApp") versionNumber: String, @Query("guestToken") guestToken: String?,
                         @Query("os") os: String, @Query("deviceId") deviceId: String
    ): PostOrderResponseOrder

    /**
     * updateOrder and updateOrderPayment use the same PUT route and return the same type. They
     * differ in the value type of the body map and in whether guestToken may be null.
     */
    @PUT("orders/{orderId}")
    suspend fun updateOrder(@Path("orderId") orderId: String,
                            @Query("lang") lang: String, @Query("versionApp") versionNumber: String,
                            @Query("guestToken") guestToken: String?, @Query("os") os: String,
                            @Body data: Map<String, PutOrderPaymentTypeRequest>,
                            @Query("deviceId") deviceId: String
    ): PostOrderResponseOrder

    @PUT("orders/{orderId}/cancel")
    suspend fun cancelOrder(@Path("orderId") orderId: String, @Query("lang") lang: String,
                            @Query("versionApp") versionNumber: String, @Query("guestToken") guestToken: String?,
                            @Query("os") os: String, @Query("deviceId") deviceId: String): CancelOrderResponse

    /**
     * createOrder and createPayment take the same body type but post to different routes and parse
     * different responses.
     */
    @POST("orders")
    suspend fun createOrder(@Query("lang") lang: String, @Query("versionApp") versionNumber: String,
                            @Query("guestToken") guestToken: String, @Query("os") os: String,
                            @Body data: Map<String, PostOrderRequest>,
                            @Query("deviceId") deviceId: String
    ): PostOrderResponse

    /**
     * Reads one order's payment state as a PaymentStatusResponse and sends no body.
     */
    @GET("orders/{orderId}/waitingPayment")
    suspend fun getWaitingPayment(@Path("orderId") orderId: String, @Query("lang") lang: String,
                                     @Query("versionApp") versionNumber: String, @Query("guestToken") guestToken: String,
                                     @Query("os") os: String, @Query("deviceId") deviceId: String
    ): PaymentStatusResponse

    @PUT("orders/{orderId}")
    suspend fun updateOrderPayment(@Path("orderId") orderId: String, @Query("lang") lang: String,
                                   @Query("versionApp") versionNumber: String, @Query("guestToken") guestToken: String,
                                   @Query("os") os: String, @Body data: Map<String, PutOrderPaymentRequest>,
                                   @Query("deviceId") deviceId: String
    ): PostOrderResponseOrder

    @POST("orders/payment")
    suspend fun createPayment(@Query("lang") lang: String, @Query("versionApp") versionNumber: String,
                              @Query("guestToken") guestToken: String, @Query("os") os: String,
                              @Body data: Map<String, PostOrderRequest>,
                              @Query("deviceId") deviceId: String
    ): CreatePaymentResponse

}
