package app.viewmodel.filter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.AppModule
import app.repository.CatalogRepository
import app.repository.ProductsRepositoryImpl
import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.models.StoreModel
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The filter page: the order the products are listed in ([setSortOption]) and the price range set on
 * its own page, saved for the products and search pages, with the number of products they leave in
 * the category ([getFilterState]'s catalogue mode) or among what [query] finds.
 */
class FilterViewModel(
    private val productsRepository: ProductsRepositoryImpl,
    private val catalogRepository: CatalogRepository,
    private val dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    var query = ""
    private var isCatalog = false
    private var categoryId = ""

    /** The number the page opened with, shown until the filter's own count comes. */
    val initialTotal = MutableLiveData(0)

    private val _filterState = MutableLiveData<FilterStateData>()
    val filterState: LiveData<FilterStateData> = _filterState

    private val count = MutableLiveData<Int>()
    val resultsCount: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(initialTotal) { if (count.value == null) value = it }
        addSource(count) { value = it }
    }

    fun getFilterState(isCatalog: Boolean, categoryId: String) {
        this.isCatalog = isCatalog
        this.categoryId = categoryId
        viewModelScope.launch {
            _filterState.value = dataSource.filterFlow.first()
            countResults()
        }
    }

    fun setSortOption(key: String) {
        viewModelScope.launch {
            val state = (_filterState.value ?: dataSource.filterFlow.first()).copy(radioButtonKey = key)
            dataSource.saveFilter(state)
            _filterState.value = state
            countResults()
        }
    }

    private suspend fun countResults() {
        val state = _filterState.value ?: return
        val store = AppModule.application?.getSharedPreferences("pims_store_temp_sp", Context.MODE_PRIVATE)
            ?.getString("storeTemp", null)?.let { Gson().fromJson(it, StoreModel::class.java) } ?: return
        val storeId = store.generalInfo.storeId
        count.value = if (isCatalog) {
            productsRepository.getProductsOfCategory(storeId, categoryId, false, state.priceFrom, state.priceTo, state.radioButtonKey).data?.total
        } else {
            runCatching { catalogRepository.getSearchResultsTotal(storeId, query, state.priceFrom, state.priceTo, state.radioButtonKey.orEmpty()) }.getOrNull()
        } ?: return
    }
}
