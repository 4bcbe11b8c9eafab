/*
 * Declares the Retrofit endpoints for a store: its main page, promotions, payment systems,
 * profile, delivery time, the last viewed store, favorites and a deeplink analytics event. Each
 * suspend method becomes one HTTP request built from its annotations. @Path values fill the braces
 * in the relative path, @Query values are added as query parameters, and @Body objects go through
 * the configured converter. The result is decoded from the response body, and a non-success status
 * surfaces as an exception from the call. Most calls carry the same lang, versionApp, os and
 * deviceId parameters, which the caller must supply on every call.
 */
package app.api

import com.dev.pimmer.models.DataFStore
import com.dev.pimmer.models.DeliveryTimeModel
import com.dev.pimmer.models.FavoriteStoreData
import com.dev.pimmer.models.LastView
import com.dev.pimmer.models.MainPage
import com.dev.pimmer.models.PaymentSystem
import com.dev.pimmer.models.Promo
import com.dev.pimmer.models.StoreModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {
    /**
     * offset and limit are sent as plain query values, so paging through the main page depends
     * entirely on the values the caller passes.
     */
    @GET("store/{id}/mainpage")
    suspend fun getStoreMainPage(
        @Path("id") storeId: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("deviceId") deviceId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): MainPage



    @GET("store/{id}/promo/{promoId}")
    suspend fun getStorePromo(
        @Path("id") storeId: String,
        @Path("promoId") promoId: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("deviceId") deviceId: String,
    ):Promo

    @GET("store/{id}/paymentSystems")
    suspend fun getStorePaymentSystems(
        @Path("id") storeId: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("deviceId") deviceId: String
    ): List<PaymentSystem>

    @GET("store/{id}/profile")
    suspend fun getStoreProfile(
        @Path("id") storeId: String,
        @Query("deviceId") deviceId: String,
        @Query("os") os: String,
        @Query("lang") language: String,
        @Query("versionApp") versionNumber: String,
    ): StoreModel


    /**
     * Takes no store id and sends neither os nor deviceId, so the server alone chooses which store
     * comes back.
     */
    @GET("store/lastview")
    suspend fun getLastViewedStore(
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
    ): LastView

    /**
     * Sends only the body, without the lang, versionApp, os or deviceId parameters that most calls
     * here carry, and decodes the reply as a list of DataFStore.
     */
    @PUT("user/storeFavorite")
    suspend fun updateFavoriteStore(
        @Body data: FavoriteStoreData,
    ): List<DataFStore>

    /**
     * Has no return value, so the caller learns only whether the request completed or threw.
     */
    @POST("analytics/event/deeplink-visited")
    suspend fun sendDeeplinkVisited(
        @Body data: Map<String, String>,
        @Query("lang") language: String,
        @Query("versionApp") versionNumber: String,
    )

    /**
     * Returns the same StoreModel as getStoreProfile, but the store is chosen by storeCode in the
     * query instead of an id in the path.
     */
    @GET("store/profile")
    suspend fun getStoreByCode(
        @Query("storeCode") code: String,
        @Query("deviceId") deviceId: String,
        @Query("os") os: String,
        @Query("lang") language: String,
        @Query("versionApp") versionNumber: String,
    ): StoreModel

    @GET("store/{id}/deliveryTime")
    suspend fun getStoreDeliveryTime(
        @Path("id") storeId: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("deviceId") deviceId: String,
    ): DeliveryTimeModel

}
