package app.viewmodel.pricerange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.repository.CatalogRepository
import app.repository.ProductsRepositoryImpl
import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.priseRange.FilterStateEmitter
import com.dev.pimmer.ui.priseRange.FilterStateLoader
import com.dev.pimmer.ui.priseRange.ItemCountUpdater
import com.dev.pimmer.ui.priseRange.PriceRangeSaver
import com.dev.pimmer.ui.priseRange.PriceSwitchEmitter
import com.dev.pimmer.ui.priseRange.ValueEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The price range page: the saved filter's bounds, the number of products a range leaves (in the
 * category [categoryId] in catalogue mode, else among what [query] finds) as the user types it, and
 * the range saved ([save]).
 */
class PriceRangeViewModel(
    val catalogRepository: CatalogRepository,
    val productsRepository: ProductsRepositoryImpl,
    val dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    var isCategoryMode = false
    var categoryId = ""
    var query = ""

    var filterState = FilterStateData()

    /** The saved filter, once read. */
    val liveValue = MutableLiveData<FilterStateData>()

    /** The filter shown: the saved one, then as the user changes it. */
    val filter: LiveData<FilterStateData> = liveValue.switchMap { state ->
        liveData { FilterStateEmitter(state, StateHolder(this@PriceRangeViewModel)).emit(this) }
    }

    val itemCount = MutableLiveData<Int?>()
    val count: LiveData<Int?> = itemCount.switchMap { liveData { ValueEmitter(it).emit(this) } }

    private val priceSwitch = MutableLiveData<Unit>()
    val priceChanged: LiveData<Unit> = priceSwitch.switchMap {
        liveData { PriceSwitchEmitter(PriceSwitchSource(this@PriceRangeViewModel)).emit(this) }
    }

    /** True while the range is being saved; null once it is. */
    val pendingEvent = MutableLiveData<Boolean?>()

    fun open(isCategoryMode: Boolean, categoryId: String, query: String) {
        this.isCategoryMode = isCategoryMode
        this.categoryId = categoryId
        this.query = query
        viewModelScope.launch { FilterStateLoader(this@PriceRangeViewModel).loadFilterState() }
    }

    /** The range typed so far (0 is no bound), not saved yet: the count follows it. */
    fun setPrices(priceFrom: Int, priceTo: Int) {
        filterState.priceFrom = priceFrom
        filterState.priceTo = priceTo
        priceSwitch.value = Unit
    }

    /** The count asked last: a count asked before it is stale and is dropped. */
    private var counting: Job? = null

    fun refreshFilterState() {
        counting?.cancel()
        counting = viewModelScope.launch { ItemCountUpdater(this@PriceRangeViewModel).updateItemCount() }
    }

    fun save(priceFrom: Int, priceTo: Int) {
        pendingEvent.value = true
        viewModelScope.launch { PriceRangeSaver(this@PriceRangeViewModel, priceFrom, priceTo).save() }
    }
}

/** The view model a filter emitted to the page is set on. */
class StateHolder(val viewModel: PriceRangeViewModel)

/** The view model whose count follows a typed range. */
class PriceSwitchSource(val viewModel: PriceRangeViewModel)
