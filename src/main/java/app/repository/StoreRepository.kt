/*
 * Store calls forward to a wrapped StoreApi with their arguments unchanged, and each returns
 * whatever that call returns.
 */
package app.repository

class StoreRepository(private val api: StoreApi) {

    /**
     * Wraps the app.api.StoreApi and its ResponseHandler in the local StoreApi, so both
     * constructors end with the same delegate.
     */
    constructor(api: app.api.StoreApi, handler: app.common.network.ResponseHandler) : this(StoreApi(api, handler))
    suspend fun getMainPage(city: Any?, deliveryType: Int, routeId: Int) = api.getMainPage(city, deliveryType,routeId)

    suspend fun logLastUrl(lastUrl: Any?) = api.logLastUrl(lastUrl)

    suspend fun getPaymentSystems(id: Any?) = api.getPaymentSystems(id)

    suspend fun getStoreById(id: Any?) = api.getStoreById(id)

    suspend fun getStoreByCode(code: Any?) = api.getStoreByCode(code)

    suspend fun getLastUrl() = api.getLastUrl()

    suspend fun getSchedule(id: Any?) = api.getSchedule(id)

    suspend fun getPromo(id: Any?, deliveryType: Any?) = api.getPromo(id, deliveryType)

    /**
     * isSettingFav passes straight through to the api call.
     */
    suspend fun setFavStore(id: Any?, isSettingFav: Boolean) = api.setFavStore(id, isSettingFav)

}
