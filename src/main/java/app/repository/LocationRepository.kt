/*
 * Fetches city and country lists from LocationApi and turns each outcome into a Resource. A
 * successful reply goes through ResponseHandler.handleSuccess, and any Exception from the call or
 * the wrapping goes to handleError. Both methods send the caller's arguments first, then the same
 * fixed values. The companion lets call sites obtain a repository without wiring its dependencies
 * themselves.
 */
package app.repository

import app.api.ApiConstants
import app.api.LocationApi
import app.base.ViewModelFactory
import app.common.network.Resource
import app.common.network.ResponseHandler
import com.dev.pimmer.models.City
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.models.OuterModel

class LocationRepository(private val locationApi: LocationApi, private val handler: ResponseHandler) {

    suspend fun getCities(
        lang: String,
        token: String
    ): Resource<OuterModel<City>> {
        return try {
            // Constants go LANG, VERSION_APP, "Android", DEVICE_ID, as in getCountries; the parameters are
            // positional, so swapping them sends the wrong values.
            val result = locationApi.getCities(
                lang,
                token,
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID
            )
            return handler.handleSuccess(result)
        } catch (e: Exception) {
            handler.handleError(e)
        }
    }

    suspend fun getCountries(
        lang: String
    ): Resource<OuterModel<CountryModel>> {
        return try {
            // Unlike getCities, no token is sent; only lang precedes the fixed values.
            val result = locationApi.getCountries(
                lang,
                ApiConstants.LANG,
                ApiConstants.VERSION_APP,
                "Android",
                ApiConstants.DEVICE_ID
            )
            return handler.handleSuccess(result)
        } catch (e: Exception) {
            handler.handleError(e)
        }
    }

    /**
     * Because instance is a getter, every read constructs a new ViewModelFactory and calls
     * provideLocationRepository again, so nothing is cached at this level.
     */
    companion object {
        /** The shop's location calls on the window's client ([app.context.AppModule]). */
        val instance: LocationRepository get() = ViewModelFactory().provideLocationRepository()
    }
}
