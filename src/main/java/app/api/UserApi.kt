/*
 * Declares the Retrofit endpoints for the user: profile, languages, guest token, sign-in, payment
 * cards, shipping addresses, notifications, device tokens and the exchange of sign-in codes for
 * access tokens. Each suspend method becomes one HTTP request whose result is decoded from the
 * response body, and a non-success status surfaces as an exception from the call. Most methods add
 * the same os, lang, versionApp and deviceId query parameters, so callers gather those values once
 * and pass them to every call. Several calls wrap their body in a single-key map, so the key the
 * caller picks names the object the server receives. Exactly two calls are form-encoded instead of
 * going through the body converter.
 */
package app.api

import com.dev.pimmer.models.AddCardRequest
import com.dev.pimmer.models.AddCardResponse
import com.dev.pimmer.models.AppleAuthModel
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.models.AuthResponse
import com.dev.pimmer.models.ConfirmationResponse
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.GoogleSignInAccessTokenDataClass
import com.dev.pimmer.models.GuestToken
import com.dev.pimmer.models.LanguageModel
import com.dev.pimmer.models.ListOfSortItems
import com.dev.pimmer.models.NotificationModel
import com.dev.pimmer.models.NotificationRequest
import com.dev.pimmer.models.NotificationsCountModel
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.models.PaymentCard
import com.dev.pimmer.models.UserDeviceTokenRequest
import com.dev.pimmer.models.UserDeviceTokenSaveResponse
import com.dev.pimmer.models.UserModel
import com.dev.pimmer.models.UserRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    /**
     * Cache-Control: no-cache asks any HTTP cache in the client stack to revalidate with the
     * server instead of answering from a stored copy, so a profile changed moments ago is not
     * served stale.
     */
    @GET("user/profile")
    @Headers("Cache-Control: no-cache")
    suspend fun getUserProfile(
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String,
    ): UserModel

    @GET("lang")
    @Headers("Cache-Control: no-cache")
    suspend fun getLanguages(
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("deviceId") deviceId: String,
    ): List<LanguageModel>

    /**
     * This is a POST with no body, so the request is described only by its four query parameters.
     */
    @POST("tokens")
    suspend fun createGuestToken(
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String,
    ): GuestToken

    /**
     * All three DELETE calls in this interface answer with a ConfirmationResponse rather than the
     * removed object.
     */
    @DELETE("user/profile")
    @Headers("Cache-Control: no-cache")
    suspend fun deleteUserProfile(
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String,
    ): ConfirmationResponse

    /**
     * The body maps a String key to a UserRequest, so the caller chooses the top-level key the
     * model is nested under. The updated profile comes back as a UserModel.
     */
    @PUT("user/profile")
    suspend fun updateUserProfile(
        @Body user: Map<String, UserRequest>,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String
    ): UserModel

    /**
     * guestToken travels as a query parameter alongside the map-wrapped AuthModel body.
     */
    @POST("user/auth")
    suspend fun authenticate(
        @Body data: Map<String, AuthModel>,
        @Query("guestToken") guestToken: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String
    ): AuthResponse

    /**
     * Uses the same path and query parameters as authenticate. Only the body model differs, so the
     * server tells the two calls apart by what the map holds, not by the URL.
     */
    @POST("user/auth")
    suspend fun authenticateApple(
        @Body data: Map<String, AppleAuthModel>,
        @Query("guestToken") guestToken: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String
    ): AuthResponse


    @GET("user/cards")
    suspend fun getPaymentCards(
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String,
    ): List<PaymentCard>

    /**
     * Adding a card is a PUT to user/cards/add, and AddCardRequest is sent directly rather than
     * wrapped in a map.
     */
    @PUT("user/cards/add")
    suspend fun addCard(
        @Body addCardRequest: AddCardRequest,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String
    ): AddCardResponse

    /**
     * cardId fills the path segment, and Retrofit URL-encodes it before building the request.
     */
    @DELETE("user/cards/{cardId}")
    suspend fun deleteCard(
        @Path("cardId") cardId: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String,
    ): ConfirmationResponse

    @GET("user/shippingAddresses")
    @Headers("Cache-Control: no-cache")
    suspend fun getShippingAddresses(
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String,
    ): List<DeliveryAddress>

    /**
     * Uses the same single-key map wrapping as updateUserProfile. The server answers with one
     * DeliveryAddress, not a list.
     */
    @PUT("user/shippingAddresses")
    suspend fun updateShippingAddress(
        @Body address: Map<String, DeliveryAddress>,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String
    ): DeliveryAddress

    @DELETE("user/shippingAddresses/{addressId}")
    suspend fun deleteShippingAddress(
        @Path("addressId") id: String,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String,
    ): ConfirmationResponse


    /**
     * Sends ListOfSortItems and gets back a list of DeliveryAddress rather than a confirmation.
     */
    @PUT("user/shippingAddresses/sort")
    suspend fun sortShippingAddresses(
        @Body listOfSortItems: ListOfSortItems,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String,
    ): List<DeliveryAddress>


    /**
     * offset and limit page through the notifications, which come back inside an OuterModel
     * wrapper. getStoreNotifications calls the same path and adds storeId.
     */
    @GET("user/notifications")
    @Headers("Cache-Control: no-cache")
    suspend fun getNotifications(
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("deviceId") deviceId: String,
    ): OuterModel<NotificationModel>

    @GET("user/notifications")
    @Headers("Cache-Control: no-cache")
    suspend fun getStoreNotifications(
        @Query("storeId") storeId: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("deviceId") deviceId: String,
    ): OuterModel<NotificationModel>


    /**
     * The change is sent as a NotificationRequest, and the server answers with a single
     * NotificationModel.
     */
    @PUT("user/notifications")
    suspend fun updateNotification(
        @Body notification: NotificationRequest,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String,
    ): NotificationModel

    /**
     * no-cache here keeps the count from being answered from a stored response.
     */
    @GET("user/notifications/count")
    @Headers("Cache-Control: no-cache")
    suspend fun getNotificationsCount(
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("deviceId") deviceId: String,
    ): NotificationsCountModel

    @FormUrlEncoded
    @POST("https://oauth2.googleapis.com/token")
    suspend fun requestGoogleAccessToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") authorizationCode: String,
        @Field("code_verifier") codeVerifier: String
    ): GoogleSignInAccessTokenDataClass


    /**
     * The shop's OAuth token call: trades a sign-in service's one-time [code] (grant "authorization_code")
     * for that service's access token. A null field is not sent; [phone] and [secretKey] go with an SMS code.
     */
    @FormUrlEncoded
    @POST("user/auth/token")
    suspend fun requestAccessToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("redirect_uri") redirectUri: String?,
        @Field("code") code: String,
        @Field("refresh_token") refreshToken: String?,
        @Field("phone") phone: String? = null,
        @Field("secret_key") secretKey: String? = null,
    ): GoogleSignInAccessTokenDataClass

    /**
     * The device token goes in a UserDeviceTokenRequest body together with the usual four query
     * parameters.
     */
    @POST("user/deviceToken")
    suspend fun saveDeviceToken(
        @Body data: UserDeviceTokenRequest,
        @Query("os") os: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("deviceId") deviceId: String
    ): UserDeviceTokenSaveResponse


}
