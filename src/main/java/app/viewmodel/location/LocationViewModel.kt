/*
 * Searches a country's cities: each search call sets a country-and-text pair, and switchMap starts
 * a fresh liveData block that emits LOADING and then the repository's result.
 */
package app.viewmodel.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.common.network.Resource
import app.repository.LocationRepository
import com.dev.pimmer.models.City
import com.dev.pimmer.models.OuterModel
import com.dev.pimmer.utils.network.Status

/** The cities of a country the shop delivers in ([search]: the country and the text they hold). */
class LocationViewModel(private val locationRepository: LocationRepository) : ViewModel() {

    /**
     * Country id first, search text second.
     */
    private val search = MutableLiveData<Pair<String, String>>()

    /**
     * A newer search replaces the previous block as the source, so an older, slower reply is not
     * delivered to cities.
     */
    val cities: LiveData<Resource<OuterModel<City>>> = search.switchMap { (countryId, query) ->
        liveData {
            emit(Resource(Status.LOADING, null, null))
            emit(locationRepository.getCities(countryId, query))
        }
    }

    fun search(countryId: String, query: String) {
        // Setting the same pair again still starts a new request, because every set notifies
        // switchMap, which builds a new liveData each time.
        search.value = countryId to query
    }
}
