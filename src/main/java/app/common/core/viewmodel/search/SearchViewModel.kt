package app.common.core.viewmodel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.CatalogRepository
import com.dev.pimmer.models.SearchResponse
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.catalogSearchResults.saveQuery
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Search in a store: the hints for what is typed so far, then the products and categories found
 * for a query, which joins the user's saved queries.
 */
class SearchViewModel(
    val repository: CatalogRepository,
    val preferencesDataSource: SharedPreferencesDataSource,
) : ViewModel() {

    private val _hints = MutableLiveData<List<String>>(emptyList())
    val hints: LiveData<List<String>> = _hints

    private val _results = MutableLiveData<Resource<SearchResponse>>()
    val results: LiveData<Resource<SearchResponse>> = _results

    private var hintsJob: Job? = null

    /** Only the hints of the latest text are shown; a blank text has none. */
    fun type(storeId: String, text: String) {
        hintsJob?.cancel()
        if (text.isBlank()) {
            _hints.value = emptyList()
            return
        }
        hintsJob = viewModelScope.launch {
            _hints.value = repository.getSearchHints(storeId, text).data.orEmpty()
        }
    }

    fun search(storeId: String, query: String) {
        hintsJob?.cancel()
        _hints.value = emptyList()
        _results.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            saveQuery(this@SearchViewModel, query)
            // No category, sale or price bounds, default order: the first page of what the query finds.
            _results.value = repository.getSearchResults(storeId, "", query, 0, 0, 0, "", 0, PAGE_SIZE)
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
