package app.repository

import app.common.network.ResponseHandler
import app.context.AppModule
import com.dev.pimmer.models.AppleAuthModel
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.ListOfSortItems
import com.dev.pimmer.models.UserRequest

class UserRepository(private val api: UserApi) {

    companion object {
        /** The shop's user calls over its client (AppModule's server and session). */
        fun create() = UserRepository(UserApi(AppModule.retrofit().create(app.api.UserApi::class.java), ResponseHandler()))
    }
    constructor(api: app.api.UserApi, handler: app.common.network.ResponseHandler) : this(UserApi(api, handler))

    suspend fun getGuestToken() = api.getGuestToken()

    suspend fun fetchGuestToken() = api.getGuestToken()

    /**
     * All six parameters are Any?, so the compiler cannot catch swapped arguments. They are passed
     * by position in exactly this order.
     */
    suspend fun getAccessToken(
        clientId: Any?,
        grant_type: Any?,
        client_secret: Any?,
        smsCode: Any?,
        phone:Any?,
        secretKey: Any?
    ) = api.getAccessToken(clientId, grant_type, client_secret, smsCode,phone, secretKey)

    /** Trades a sign-in service's one-time [code] for its access token (the shop's OAuth token call). */
    suspend fun requestAccessToken(
        grantType: String,
        clientId: String,
        clientSecret: String,
        redirectUri: String,
        code: String,
        refreshToken: String,
    ) = api.requestAccessToken(grantType, clientId, clientSecret, redirectUri, code, refreshToken)

    /** Signs in with a sign-in service's account ([model]); [guestToken] is the guest session it takes over. */
    suspend fun signIn(guestToken: String, model: AuthModel) = api.login(guestToken, model)

    /**
     * The second parameter's type picks the overload: AppleAuthModel goes to the jwt form,
     * AuthModel to the token form.
     */
    suspend fun login(jwt: String,apple: AppleAuthModel) = api.login(jwt,apple)
    suspend fun login(token:String,loginRequest: AuthModel) = api.login(token,loginRequest)

    suspend fun getProfile() = api.getProfile()

    suspend fun addCard(id:String, amount: String) = api.addCard(id, amount)

    suspend fun deleteProfile() = api.deleteProfile()

    suspend fun saveDeviceToken(id: Any?) = api.saveDeviceToken(id)

    suspend fun getLanguages() = api.getLanguages()

    suspend fun getAddresses() = api.getAddresses()

    suspend fun deleteAddress(id: String) = api.deleteAddress(id)

    suspend fun cards() = api.cards()

    suspend fun removeCard(id: Any?) = api.removeCard(id)

    suspend fun updateProfile(userRequest: UserRequest) = api.updateProfile(userRequest)

    suspend fun getNotifications(page: Any?, pi: Int, order: Int) = api.getNotifications(page, pi, order)

    suspend fun getNotificationsSize() = api.getNotificationsSize()

    suspend fun readNotification(id: Any?) = api.readNotification(id)

    suspend fun addAddress(deliveryAddress: DeliveryAddress) = api.addAddress(deliveryAddress)

    suspend fun setAddressSort(list: ListOfSortItems) = api.setAddressSort(list)

    suspend fun updateAge(age: Int) = api.updateAge(age)

    /** Keeps the confirmed age on the profile and gives back the user as the shop now has it. */
    suspend fun fetchUser(age: Int) = api.updateAge(age)

    /**
     * This is the two-argument overload. A call with only an id resolves to the single-argument
     * removeCard instead.
     */
    suspend fun removeCard(id: Any?, cardToken: Any?) = api.removeCard(id,cardToken)
}
