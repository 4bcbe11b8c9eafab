/*
 * Builds the catalogue screen's state from two lists loaded once: the start page's section names,
 * used as brands, and all products. It also holds the buyer's brand filter and sort order. A city
 * check comes first, and nothing loads without a city. After the load, every brand tap or sort
 * choice calls show(), which filters and sorts the stored products again locally without fetching
 * anything. Each result is emitted as a fresh ProductsFetched.
 */
package kz.zalvafen.eshop.presentation.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData
import kz.zalvafen.eshop.domain.repository.EshopCatalogRepository
import kz.zalvafen.eshop.domain.repository.EshopMainPageRepository
import kz.zalvafen.eshop.presentation.products.dialogs.sort.ProductSortTypes

sealed class ProductCatalogueViewState {
    /** The catalogue is for a city: until one is chosen it asks for it. */
    object CityNotSelected : ProductCatalogueViewState()

    data class ProductsFetched(
        val brands: List<String>,
        val selectedBrand: String?,
        val products: List<ProductData>,
        val sortType: ProductSortTypes,
    ) : ProductCatalogueViewState()
}

/**
 * The devices on sale, page by page from the shop, with the start page's sections as brand filters
 * and the buyer's sort order.
 */
class ProductCatalogueViewModel(
    private val catalogRepository: EshopCatalogRepository,
    private val mainPageRepository: EshopMainPageRepository,
    private val eshopAnalytics: EshopAnalytics,
) : ViewModel() {

    /**
     * The fragment observes this through viewState. Values are Loading while fetching, Data with
     * either CityNotSelected or ProductsFetched, or Error.
     */
    private val _viewState = MutableLiveData<ViewState<ProductCatalogueViewState>>()
    val viewState: LiveData<ViewState<ProductCatalogueViewState>> = _viewState

    /**
     * brands and products are replaced only by onCataloguePageLaunched and stay empty until it
     * succeeds. show() reads them as they are.
     */
    private var brands: List<String> = emptyList()
    private var products: List<ProductData> = emptyList()
    private var selectedBrand: String? = null
    /**
     * Readable from outside but changed only by onSortTypeSelected. It starts at DEFAULT, so a
     * fresh load keeps the repository's order.
     */
    var sortType: ProductSortTypes = ProductSortTypes.DEFAULT
        private set

    fun onCataloguePageLaunched() {
        // With no city chosen, no analytics event is sent, there is no loading state and nothing
        // is fetched.
        if (mainPageRepository.getSelectedCityName() == null) {
            _viewState.value = ViewState.Data(ProductCatalogueViewState.CityNotSelected)
            return
        }
        eshopAnalytics.onCatalogPageOpened()
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        // A failure reported to launchSafe's onError replaces the state with Error.
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            // The two calls run in order inside the coroutine. brands is assigned before
            // getAllProducts runs, so if that call fails, the new brands sit beside the previous
            // products.
            brands = mainPageRepository.getShopMainPageTemplate().sections.map { it.name }
            products = catalogRepository.getAllProducts()
            show()
        }
    }

    /** A second tap on the brand chosen shows every brand again. */
    fun onBrandClicked(brand: String) {
        // Example: with "X" selected, tapping "X" gives null (all brands) and tapping "Y" gives
        // "Y". Analytics is reported only in the second case, because also() sits on the else
        // branch.
        selectedBrand = if (brand == selectedBrand) null else brand.also(eshopAnalytics::onBrandSelected)
        show()
    }

    fun onSortTypeSelected(type: ProductSortTypes) {
        sortType = type
        eshopAnalytics.onSortApplied(type.name)
        show()
    }

    /**
     * Works on whatever the last load left; before one finishes, both lists are empty and an empty
     * ProductsFetched is emitted.
     */
    private fun show() {
        val shown = products.filter { selectedBrand == null || it.brand == selectedBrand }
        // The effective price is the discounted one when there is a discount, otherwise the full
        // price. Example: A has sum 100 and discount 80, B has sum 90 and none; CHEAP_FIRST gives
        // A (80) then B (90).
        val price = { product: ProductData -> product.priceDiscount ?: product.priceSum }
        // sortedBy and sortedByDescending are stable, so equal prices keep their loaded order.
        // RECENT_FIRST assumes a higher id means a newer product.
        val sorted = when (sortType) {
            ProductSortTypes.DEFAULT -> shown
            ProductSortTypes.CHEAP_FIRST -> shown.sortedBy(price)
            ProductSortTypes.EXPENSIVE_FIRST -> shown.sortedByDescending(price)
            ProductSortTypes.RECENT_FIRST -> shown.sortedByDescending { it.id }
        }
        _viewState.value = ViewState.Data(ProductCatalogueViewState.ProductsFetched(brands, selectedBrand, sorted, sortType))
    }
}
