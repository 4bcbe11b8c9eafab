/*
 * Retrofit endpoints that return paged lists of countries and of the cities of one country, each
 * narrowed by a search string q.
 */
package app.api

import com.dev.pimmer.models.City
import com.dev.pimmer.models.CountryModel
import com.dev.pimmer.models.OuterModel
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {
    @GET("location/getCountries")
    suspend fun getCountries(
        @Query("q") q: String,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("deviceId") deviceId: String
    ): OuterModel<CountryModel>

    /**
     * q is nullable here, and Retrofit leaves a null query value out of the URL, so null sends no
     * q parameter at all.
     */
    @GET("location/getCities")
    suspend fun getCities(
        @Query("countryId") countryId: String,
        @Query("q") q: String?,
        @Query("lang") lang: String,
        @Query("versionApp") versionNumber: String,
        @Query("os") os: String,
        @Query("deviceId") deviceId: String
    ): OuterModel<City>
}
