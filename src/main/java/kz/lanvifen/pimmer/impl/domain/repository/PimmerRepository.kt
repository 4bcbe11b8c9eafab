package kz.lanvifen.pimmer.impl.domain.repository

import kz.lanvifen.pimmer.impl.domain.model.Category
import kz.lanvifen.pimmer.impl.domain.model.City

/**
 * The partner shop as the host app sees it: the subscriber's shop token, the cities, the chosen
 * city and the store categories of that city.
 */
internal interface PimmerRepository {

    /** The city chosen last, kept on the device; null until one is chosen. */
    val selectedCity: City?

    /** Gets a fresh shop token for the signed-in subscriber and hands it, with the device's push token, to the shop. */
    suspend fun refreshPimmerData()

    suspend fun getCityList(): List<City>

    suspend fun getSelectedCity(): City?

    suspend fun setSelectedCity(city: City)

    /** The store categories of the selected city. */
    suspend fun getCategoriesWithStories(): List<Category>
}
