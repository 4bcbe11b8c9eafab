package app.viewmodel.catalogitems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.common.network.Resource
import app.repository.ProductsRepositoryImpl
import com.dev.pimmer.models.FilterStateData
import com.dev.pimmer.models.OuterProductModel
import com.dev.pimmer.models.RecommendedProduct
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.ui.catalogItems.CatalogItemsPageLoader
import com.dev.pimmer.ui.catalogItems.CategoryFilterLoader
import com.dev.pimmer.utils.network.Status

/**
 * The products of a category of the current store (or, with [filterApplied] on, the products the user
 * marked favourite there), as the saved filter orders and bounds them, a page of [pageSize] at a time.
 */
class CatalogItemsViewModel(
    val productsRepository: ProductsRepositoryImpl,
    val sharedPreferencesDataSource: SharedPreferencesDataSource,
) : ViewModel() {

    var categoryId: String? = null

    /** On for the store's favourites: only the products the user marked are listed. */
    val filterApplied = MutableLiveData(false)

    /** Whether the saved filter differs from the default (popular first, no price bounds). */
    val filterAppliedState = MutableLiveData(false)

    var filterState = FilterStateData()

    /** The offset of the page being loaded: 0, then [pageSize], 2 × [pageSize]... */
    var page = 0
    val pageSize = PAGE_SIZE

    private val _total = MutableLiveData(0)
    val total: LiveData<Int> = _total

    private val shown = mutableListOf<RecommendedProduct>()
    private val trigger = MutableLiveData<Unit>()

    private val pages: LiveData<Resource<OuterProductModel>> = trigger.switchMap {
        liveData<Resource<OuterProductModel>> {
            CategoryFilterLoader(this@CatalogItemsViewModel).load()
            CatalogItemsPageLoader(ViewModelHolder(this@CatalogItemsViewModel)).load(this)
        }
    }

    /** The products loaded so far, all pages together. */
    val products: LiveData<Resource<List<RecommendedProduct>>> = pages.map { result ->
        if (result.status == Status.SUCCESS) shown += result.data?.items.orEmpty()
        Resource(result.status, shown.toList(), result.errorCode)
    }

    val endReached: Boolean get() = shown.size >= (_total.value ?: 0)

    fun setTotal(total: Int?) {
        _total.value = total ?: 0
    }

    fun open(categoryId: String?, favorites: Boolean) {
        this.categoryId = categoryId
        filterApplied.value = favorites
        reload()
    }

    /** From the first page again, as the filter now says. */
    fun reload() {
        page = 0
        shown.clear()
        trigger.value = Unit
    }

    fun loadMore() {
        if (endReached) return
        page = shown.size
        trigger.value = Unit
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** The view model a catalogue page's load runs for. */
class ViewModelHolder(val viewModel: CatalogItemsViewModel)
