/*
 * Serves four network reads for the roaming screens and one boolean flag kept in
 * SharedPreferences. Three of the reads come back as ResultApi through safeApiCall.
 * getRoamingMainInfo returns the bare model, so whatever its service call throws reaches the
 * caller.
 */
package kz.evtedor.tele2.ui.authorized.main.data.repository

import android.content.SharedPreferences
import kz.evtedor.tele2.network.ApiService
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingAvailableCountries
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingAvailableServicesDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingDetailsDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.RoamingMainInfoApiModel
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.utils.network.safeApiCall

/** Roaming countries, their packs and prices, and whether the no-roaming tutorial was shown. */
class RoamingRepository(
    private val apiService: ApiService,
    private val preferences: SharedPreferences,
) {

    suspend fun getAvailableCountries(): ResultApi<RoamingAvailableCountries> =
        safeApiCall { apiService.getRoamingCountries() }

    suspend fun getAvailableServices(countryCode: String, msisdn: String): ResultApi<RoamingAvailableServicesDTO> =
        safeApiCall { apiService.getRoamingServices(countryCode, msisdn) }

    /**
     * Example: ("m", "TR", null) sends {msisdn=m, countryCode=TR}. Only a null serviceId is left
     * out; an empty one is still sent.
     */
    suspend fun getRoamingDetails(msisdn: String, countryCode: String, serviceId: String?): ResultApi<RoamingDetailsDTO> {
        val params = mutableMapOf("msisdn" to msisdn, "countryCode" to countryCode)
        if (serviceId != null) params["serviceId"] = serviceId
        return safeApiCall { apiService.getRoamingDetails(params) }
    }

    suspend fun getRoamingMainInfo(msisdn: String): RoamingMainInfoApiModel = apiService.getRoamingMainInfo(msisdn)

    /**
     * The default is true, so until something is stored the tutorial counts as not yet shown.
     */
    fun isFirstShowingTutorialWithoutRoaming(): Boolean = preferences.getBoolean(TUTORIAL_WITHOUT_ROAMING, true)

    fun setFirstShowingTutorialWithoutRoaming(value: Boolean) {
        // apply() writes to disk in the background without blocking, and this preferences object
        // returns the new value at once.
        preferences.edit().putBoolean(TUTORIAL_WITHOUT_ROAMING, value).apply()
    }

    companion object {
        const val PREFERENCES = "roaming"
        /**
         * Private, so only the two methods above read or write this key.
         */
        private const val TUTORIAL_WITHOUT_ROAMING = "first_showing_tutorial_without_roaming"
    }
}
