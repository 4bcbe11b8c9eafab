/*
 * Implements the partner shop repository over the network client and a private preferences file.
 * refreshPimmerData writes the shop token and the device push token into the process-wide
 * PimConfig. setSelectedCity stores a city that selectedCity reads back, and
 * getCategoriesWithStories throws until one is stored. Network results are mapped to domain
 * models, dropping cities and stores that lack an id and replacing other nulls with empty strings
 * or defaults.
 */
package kz.lanvifen.pimmer.impl.data.repository

import android.content.SharedPreferences
import com.dev.pimmer.PimConfig
import kz.lanvifen.pimmer.impl.data.network.PimmerNetworkDataSource
import kz.lanvifen.pimmer.impl.domain.model.Category
import kz.lanvifen.pimmer.impl.domain.model.City
import kz.lanvifen.pimmer.impl.domain.model.Store
import kz.lanvifen.pimmer.impl.domain.repository.PimmerRepository
import kz.zalvafen.notifications.pushes.domain.repository.PushNotificationDataRepository

/**
 * The chosen city lives in [preferences] (id, name and code), so it outlives the app. The shop
 * gets the subscriber's shop token and the device's push token ([pushData]).
 */
internal class DefaultPimmerRepository(
    private val networkDataSource: PimmerNetworkDataSource,
    private val preferences: SharedPreferences,
    private val pushData: PushNotificationDataRepository,
) : PimmerRepository {

    override val selectedCity: City?
        get() {
            // The stored id alone decides whether a city exists: without it the result is null
            // even if a name or code remain, and a missing name or code becomes an empty string.
            val id = preferences.getString(KEY_CITY_ID, null) ?: return null
            return City(
                id = id,
                name = preferences.getString(KEY_CITY_NAME, null).orEmpty(),
                code = preferences.getString(KEY_CITY_CODE, null).orEmpty(),
            )
        }

    override suspend fun refreshPimmerData() {
        // Throws IllegalStateException when data is null or its token is null or empty. A null
        // provider passes, e.g. {provider=null, token="abc"} sets AuthProvider("", "abc").
        val token = checkNotNull(networkDataSource.getToken().data?.takeIf { !it.token.isNullOrEmpty() }) {
            "No partner shop token"
        }
        PimConfig.authProvider = PimConfig.AuthProvider(token.provider.orEmpty(), token.token.orEmpty())
        // A blank push token is stored as null, so "" and "  " both give null.
        PimConfig.deviceToken = pushData.fcmToken.takeIf { it.isNotBlank() }
    }

    /**
     * Null data gives an empty list, and cities without an id are dropped, e.g. [{id=null},
     * {id="1", name=null}] gives one City("1", "", "").
     */
    override suspend fun getCityList(): List<City> =
        networkDataSource.getCities().data.orEmpty().mapNotNull { city ->
            city.id?.let { City(id = it, name = city.name.orEmpty(), code = city.code.orEmpty()) }
        }

    override suspend fun getSelectedCity(): City? = selectedCity

    override suspend fun setSelectedCity(city: City) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a selectedCity read right after returns the new city.
        preferences.edit()
            .putString(KEY_CITY_ID, city.id)
            .putString(KEY_CITY_NAME, city.name)
            .putString(KEY_CITY_CODE, city.code)
            .apply()
    }

    override suspend fun getCategoriesWithStories(): List<Category> {
        // Throws IllegalStateException when no city id is stored, so a city must be set first.
        val city = checkNotNull(selectedCity) { "No city chosen" }
        // Null data gives an empty list. In each category, withCategory is true only for an
        // explicit true, a null sort becomes 0 and a null code becomes an empty string.
        return networkDataSource.getCategories(city.id).data.orEmpty().map { category ->
            Category(
                withCategory = category.withCategory == true,
                name = category.name,
                sort = category.sort ?: 0,
                imgUrl = category.imgUrl,
                stores = category.stores.orEmpty().mapNotNull { store ->
                    store.id?.let {
                        // Stores without an id are skipped; their other null fields become empty
                        // strings.
                        Store(
                            id = it,
                            logoUrl = store.logoUrl.orEmpty(),
                            url = store.url.orEmpty(),
                            name = store.name.orEmpty(),
                            deliveryDay = store.deliveryDay.orEmpty(),
                            deliveryTime = store.deliveryTime.orEmpty(),
                        )
                    }
                },
                code = category.code.orEmpty(),
            )
        }
    }

    companion object {
        /**
         * Public so the Koin module opens the same preferences file by this name.
         */
        const val PREFERENCES_NAME = "pimmer"
        private const val KEY_CITY_ID = "city_id"
        private const val KEY_CITY_NAME = "city_name"
        private const val KEY_CITY_CODE = "city_code"
    }
}
