/*
 * Retrofit endpoints for one store's cart. The store id goes into each path, and lang, versionApp,
 * os and deviceId go as query parameters. getCart, updateCart and clearCart all return a
 * CartModel, so a caller can take the returned cart as the new state after any change, while
 * applyPromoCode returns only a ConfirmationResponse. As suspend functions they return the parsed
 * body and throw on a non-2xx response.
 */
package app.api

import com.dev.pimmer.models.CartModel
import com.dev.pimmer.models.CartPromoCodeUpdate
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.ConfirmationResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {
    /**
     * The no-cache header makes HTTP caches revalidate, so a stored cart is not reused unchecked;
     * clearCart and applyPromoCode send no such header.
     */
    @Headers("Cache-Control: no-cache")
    @GET("store/{storeId}/cart")
    suspend fun getCart(@Path("storeId") storeId: String, @Query("lang") lang: String,
                        @Query("versionApp") versionNumber: String, @Query("guestToken") guestToken: String,
                        @Query("os")  os: String, @Query("deviceId") deviceId: String
    ): CartModel

    @Headers("Cache-Control: no-cache")
    @PUT("store/{storeId}/cart/update")
    suspend fun updateCart(@Path("storeId") storeId: String, @Body data: Map<String, CartRequest>,
                           @Query("versionApp") versionNumber: String, @Query("guestToken") guestToken: String,
                           @Query("os") os: String, @Query("lang") lang: String, @Query("deviceId") deviceId: String): CartModel

    @DELETE("store/{storeId}/cart/clear")
    suspend fun clearCart(@Path("storeId") storeId: String, @Query("versionApp") versionNumber: String,
                          @Query("guestToken") guestToken: String, @Query("os") os: String, @Query("lang") lang: String,
                          @Query("deviceId") deviceId: String): CartModel

    /**
     * Unlike the other cart calls, this one sends no guestToken.
     */
    @POST("store/{storeId}/cart/promocode")
    suspend fun applyPromoCode(@Path("storeId") storeId: String, @Body data: CartPromoCodeUpdate,
                               @Query("lang") lang: String, @Query("versionApp") versionNumber: String,
                               @Query("os") os: String, @Query("deviceId") deviceId: String): ConfirmationResponse


}
