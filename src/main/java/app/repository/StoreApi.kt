package app.repository

import app.api.ApiConstants
import app.common.network.Resource
import app.common.network.ResponseHandler
import com.dev.pimmer.models.FavoriteStoreData

/**
 * The shop's store calls as StoreRepository and MainViewModel make them: each one asks the server
 * ([api], with the language, app version and device id of every shop request) and hands the answer
 * or the failure back as a [Resource].
 */
class StoreApi(private val api: app.api.StoreApi, private val handler: ResponseHandler) {

    private suspend fun <T> call(block: suspend () -> T): Resource<T> = try {
        handler.handleResponse(block())
    } catch (e: Exception) {
        handler.handleException(e)
    }

    /** A page of the store's main page: [limit] blocks from [offset]. */
    suspend fun getMainPage(storeId: Any?, offset: Int, limit: Int) = call {
        api.getStoreMainPage("$storeId", ApiConstants.LANG, ApiConstants.VERSION_APP, "Android", ApiConstants.DEVICE_ID, offset, limit)
    }

    suspend fun logLastUrl(lastUrl: Any?) = call {
        api.sendDeeplinkVisited(mapOf("url" to "$lastUrl"), ApiConstants.LANG, ApiConstants.VERSION_APP)
    }

    suspend fun getPaymentSystems(id: Any?) = call {
        api.getStorePaymentSystems("$id", ApiConstants.LANG, ApiConstants.VERSION_APP, "Android", ApiConstants.DEVICE_ID)
    }

    suspend fun getStoreById(id: Any?) = call {
        api.getStoreProfile("$id", ApiConstants.DEVICE_ID, "Android", ApiConstants.LANG, ApiConstants.VERSION_APP)
    }

    suspend fun getStoreByCode(code: Any?) = call {
        api.getStoreByCode("$code", ApiConstants.DEVICE_ID, "Android", ApiConstants.LANG, ApiConstants.VERSION_APP)
    }

    /** The store the user last viewed. */
    suspend fun getLastUrl() = call { api.getLastViewedStore(ApiConstants.LANG, ApiConstants.VERSION_APP) }

    /** The store's delivery days and their time slots. */
    suspend fun getSchedule(id: Any?) = call {
        api.getStoreDeliveryTime("$id", ApiConstants.LANG, ApiConstants.VERSION_APP, "Android", ApiConstants.DEVICE_ID)
    }

    suspend fun getPromo(id: Any?, promoId: Any?) = call {
        api.getStorePromo("$id", "$promoId", ApiConstants.LANG, ApiConstants.VERSION_APP, "Android", ApiConstants.DEVICE_ID)
    }

    suspend fun setFavStore(id: Any?, isSettingFav: Boolean) = call {
        api.updateFavoriteStore(FavoriteStoreData("$id", isSettingFav))
    }

    /** The profile of the store [storeData] names by its id. */
    suspend fun getStore(storeData: String) = getStoreById(storeData)
}
