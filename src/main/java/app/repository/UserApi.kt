package app.repository

import app.api.ApiConstants
import app.common.network.Resource
import app.common.network.ResponseHandler
import com.dev.pimmer.models.AddCardRequest
import com.dev.pimmer.models.AppleAuthModel
import com.dev.pimmer.models.AuthModel
import com.dev.pimmer.models.DeliveryAddress
import com.dev.pimmer.models.ListOfSortItems
import com.dev.pimmer.models.NotificationRequest
import com.dev.pimmer.models.UserDeviceTokenRequest
import com.dev.pimmer.models.UserRequest

/**
 * The shop's user calls as UserRepository makes them: each one asks the server ([api], with the
 * language, app version and device id of every shop request) and hands the answer or the failure
 * back as a [Resource].
 */
class UserApi(private val api: app.api.UserApi, private val handler: ResponseHandler) {

    private suspend fun <T> call(block: suspend () -> T): Resource<T> = try {
        handler.handleResponse(block())
    } catch (e: Exception) {
        handler.handleException(e)
    }

    private val os get() = "Android"
    private val lang get() = ApiConstants.LANG
    private val version get() = ApiConstants.VERSION_APP
    private val device get() = ApiConstants.DEVICE_ID

    suspend fun getGuestToken() = call { api.createGuestToken(os, lang, version, device) }

    suspend fun getAccessToken(clientId: Any?, grantType: Any?, clientSecret: Any?, smsCode: Any?, phone: Any?, secretKey: Any?) = call {
        api.requestAccessToken("$grantType", "$clientId", "$clientSecret", null, "$smsCode", null, "$phone", "$secretKey")
    }

    /** Trades a sign-in service's one-time [code] for its access token; blank [redirectUri] and [refreshToken] are not sent. */
    suspend fun requestAccessToken(grantType: String, clientId: String, clientSecret: String, redirectUri: String, code: String, refreshToken: String) = call {
        api.requestAccessToken(grantType, clientId, clientSecret, redirectUri.ifBlank { null }, code, refreshToken.ifBlank { null })
    }

    /** Signs in with an Apple identity token; [guestToken] is the session the sign-in takes over. */
    suspend fun login(guestToken: String, apple: AppleAuthModel) = call {
        api.authenticateApple(mapOf("auth" to apple), guestToken, os, lang, version, device)
    }

    /** Signs in with a partner's account; [guestToken] is the session the sign-in takes over. */
    suspend fun login(guestToken: String, model: AuthModel) = call {
        api.authenticate(mapOf("auth" to model), guestToken, os, lang, version, device)
    }

    suspend fun getProfile() = call { api.getUserProfile(os, lang, version, device) }

    suspend fun addCard(id: String, amount: String) = call { api.addCard(AddCardRequest(id, amount), os, lang, version, device) }

    suspend fun deleteProfile() = call { api.deleteUserProfile(os, lang, version, device) }

    suspend fun saveDeviceToken(id: Any?) = call { api.saveDeviceToken(UserDeviceTokenRequest("$id"), os, lang, version, device) }

    suspend fun getLanguages() = call { api.getLanguages(lang, version, os, device) }

    suspend fun getAddresses() = call { api.getShippingAddresses(os, lang, version, device) }

    suspend fun deleteAddress(id: String) = call { api.deleteShippingAddress(id, os, lang, version, device) }

    suspend fun cards() = call { api.getPaymentCards(os, lang, version, device) }

    suspend fun removeCard(id: Any?) = call { api.deleteCard("$id", os, lang, version, device) }

    /** Removes the card [id]; [cardToken] names the same card to the payment side and is not sent. */
    suspend fun removeCard(id: Any?, @Suppress("UNUSED_PARAMETER") cardToken: Any?) = removeCard(id)

    suspend fun updateProfile(userRequest: UserRequest) = call {
        api.updateUserProfile(mapOf("user" to userRequest), os, lang, version, device)
    }

    /** A page of notifications ([offset], [limit]): those of the store [storeId], or all when it is null. */
    suspend fun getNotifications(storeId: Any?, offset: Int, limit: Int) = call {
        if (storeId == null) api.getNotifications(lang, version, os, offset, limit, device)
        else api.getStoreNotifications("$storeId", lang, version, os, offset, limit, device)
    }

    suspend fun getNotificationsSize() = call { api.getNotificationsCount(lang, version, os, device) }

    suspend fun readNotification(id: Any?) = call { api.updateNotification(NotificationRequest("$id", false), os, lang, version, device) }

    suspend fun addAddress(deliveryAddress: DeliveryAddress) = call {
        api.updateShippingAddress(mapOf("address" to deliveryAddress), os, lang, version, device)
    }

    suspend fun setAddressSort(list: ListOfSortItems) = call { api.sortShippingAddresses(list, os, lang, version, device) }

    /** Keeps the age the user confirmed on the profile. */
    suspend fun updateAge(age: Int) = updateProfile(UserRequest(age = age))
}
