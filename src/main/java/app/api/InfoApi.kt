/*
 * Retrofit endpoints for store info pages, the notification count and the help content of one
 * order. Every call sends the no-cache header, so HTTP caches must revalidate each response.
 */
package app.api

import com.dev.pimmer.models.Content
import com.dev.pimmer.models.InfoDetails
import com.dev.pimmer.models.NotificationsCountModel
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface InfoApi {
    /**
     * The path placeholder is named id but is bound to storeId.
     */
    @Headers("Cache-Control: no-cache")
    @GET("store/{id}/info/{infoId}")
    suspend fun getInfoDetails(@Path("id") storeId: String, @Path("infoId") infoId: String,
                               @Query("deviceId") deviceId: String,
                               @Query("os") os: String, @Query("lang") lang: String,
                               @Query("versionApp") versionNumber: String
    ): InfoDetails

    /**
     * The store id goes in the query here, not the path, and the route sits under user rather than
     * store.
     */
    @Headers("Cache-Control: no-cache")
    @GET("user/notifications/count")
    suspend fun getNotificationsCount(@Query("storeId") storeId: String,
                                      @Query("lang") lang: String, @Query("versionApp") versionNumber: String,
                                      @Query("os") os: String, @Query("deviceId") deviceId: String
    ): NotificationsCountModel

    @Headers("Cache-Control: no-cache")
    @GET("orders/{orderId}/help")
    suspend fun getOrderHelp(@Path("orderId") orderId: String, @Query("deviceId") deviceId: String,
                             @Query("os") os: String, @Query("lang") lang: String, @Query("versionApp") versionNumber: String
    ): Content
}
