/*
 * Runs a country search each time query is set, handing the emitting LiveData scope to
 * searchCountries, which writes what it finds into result.
 */
package app.viewmodel.countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.common.network.Resource
import app.repository.LocationRepository
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.countries.searchCountries

/** The countries the shop delivers to, narrowed by [query] (none: all of them). */
class CountriesViewModel(
    val locationRepository: LocationRepository,
    val dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    val query = MutableLiveData<String?>()

    /**
     * switchMap stops listening to the previous search when query changes, so only the newest
     * query reaches observers; a null query searches as the empty string.
     */
    val result: LiveData<Resource<Any?>> = query.switchMap { query -> liveData { searchCountries(this, query.orEmpty()) } }
}
