package kz.lanvifen.roaming.impl.domain.repository

import kz.lanvifen.roaming.impl.domain.model.Country
import kz.lanvifen.roaming.impl.domain.model.RoamingDetailsItemData
import kz.lanvifen.roaming.impl.domain.model.RoamingForm
import kz.zalvafen.core.domain.Response

/** The roaming of the number in use: the countries, the form of a country and a service's details. */
interface RoamingRepository {
    suspend fun getCountries(): Response<List<Country>>
    suspend fun getRoamingFormData(countryCode: String): Response<RoamingForm>
    suspend fun getRoamingDetailsById(serviceId: String): Response<List<RoamingDetailsItemData>>
}
