package kz.lanvifen.roaming.impl.data.api

import kz.lanvifen.roaming.impl.data.model.RoamingCountriesApiModel
import kz.lanvifen.roaming.impl.data.model.RoamingDetailsListApiModel
import kz.lanvifen.roaming.impl.data.model.RoamingFormApiWrapperModel
import retrofit2.http.GET
import retrofit2.http.Query

/** The roaming form's endpoints (their paths chosen here: no line of the tree names them, but the countries'). */
interface RoamingApi {
    @GET("v1/user/roaming/countries")
    suspend fun getCountries(): RoamingCountriesApiModel

    @GET("v1/user/roaming/form")
    suspend fun getRoamingForm(@Query("msisdn") msisdn: String, @Query("countryCode") countryCode: String): RoamingFormApiWrapperModel

    @GET("v1/user/roaming/service-details")
    suspend fun getRoamingDetails(@Query("msisdn") msisdn: String, @Query("serviceId") serviceId: String): RoamingDetailsListApiModel
}
