/*
 * Declares the Retrofit calls for push devices, categories and notifications, all under the
 * v1/push path. Each method is a suspend function, so Retrofit runs the request and returns the
 * parsed body, or throws when the call fails. Callers supply the device, category or notification
 * identifiers and, for category and notification reads, the phone number as msisdn.
 */
package kz.zalvafen.notifications.pushes.data.network

import kz.zalvafen.notifications.pushes.data.model.MessageApiModel
import kz.zalvafen.notifications.pushes.data.model.PushCategoriesApiModel
import kz.zalvafen.notifications.pushes.data.model.PushDeviceResponseApiModel
import kz.zalvafen.notifications.pushes.data.model.PushMessageApiModel
import kz.zalvafen.notifications.pushes.data.model.PushNotificationTokenRequestApiModel
import kz.zalvafen.notifications.pushes.domain.MuteParams
import kz.zalvafen.notifications.pushes.domain.model.PushDeleteNotificationsParams
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Network data source interface for Push Notification module.
 *
 * It provides the methods needed to communicate over the network
 * with the Push Notification endpoints
 */

interface PushNotificationNetworkDataSource {
    @Suppress("FunctionNaming")
    @POST("v1/push/devices")
    suspend fun registerDeviceToPushNotifications(
        @Body body: PushNotificationTokenRequestApiModel
    ): PushDeviceResponseApiModel

    @Suppress("FunctionNaming")
    @DELETE("v1/push/devices/{deviceId}")
    suspend fun unregisterDeviceToPushNotifications(
        @Path("deviceId") deviceId: String
    ): MessageApiModel

    @Suppress("FunctionNaming")
    @GET("v1/push/categories")
    suspend fun getPushCategories(
        @Query("msisdn") phoneNumber: String
    ): PushCategoriesApiModel

    /**
     * Retrofit leaves out any query parameter whose value is null, so page and the date range act
     * as optional filters, while size and msisdn are always sent.
     */
    @Suppress("FunctionNaming")
    @GET("v1/push/categories/{id}/notifications")
    suspend fun loadNotifications(
        @Path("id") categoryId: Int?,
        @Query("page") page: String?,
        @Query("size") size: String,
        @Query("fromDateTime") fromDateTime: String?,
        @Query("toDateTime") toDateTime: String?,
        @Query("msisdn") phoneNumber: String
    ): PushMessageApiModel

    /**
     * With a null categoryId the categoryId query parameter is omitted and the request goes to the
     * bare notifications path.
     */
    @Suppress("FunctionNaming")
    @DELETE("v1/push/notifications")
    suspend fun deletePushCategory(
        @Query("categoryId") categoryId: String?,
    ): MessageApiModel

    /**
     * Retrofit's DELETE annotation does not allow a request body, so the generic HTTP annotation
     * with hasBody = true is used to send PushDeleteNotificationsParams with a DELETE.
     */
    @Suppress("FunctionNaming")
    @HTTP(method = "DELETE", path = "v1/push/notifications/by-ids", hasBody = true)
    suspend fun deleteNotificationsById(
        @Body params: PushDeleteNotificationsParams
    ): MessageApiModel

    /**
     * Takes no parameters and declares no result, so callers only learn whether the PATCH
     * succeeded or threw.
     */
    @Suppress("FunctionNaming")
    @PATCH("v1/push/customer/language")
    suspend fun sendLocalLanguage(
    )

    /**
     * Sends a PATCH to the category given by id with the MuteParams body, returning the server's
     * message model.
     */
    @Suppress("FunctionNaming")
    @PATCH("v1/push/categories/{id}")
    suspend fun muteNotification(
        @Path("id") id: String,
        @Body params: MuteParams,
    ): MessageApiModel
}
