/*
 * Loads a device's details together with the shop's tariffs and keeps both in fields. Later
 * actions such as the tariff tap, "buy" and the navigation reset work from these fields without
 * fetching again. Each suspend action goes through launch(), which first emits Loading and turns a
 * failure into Error. TariffDetailsSelected and ProductAddedToCart are meant to be shown once;
 * onNavigationHandled puts ProductFetched back from the stored fields. productAnalyticsData is
 * filled on load and reused when buying.
 */
package kz.zalvafen.eshop.presentation.products.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.analytics.ProductAnalyticsData
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.domain.models.catalog.product.ProductAvailabilityStatus
import kz.zalvafen.eshop.domain.models.catalog.product.ProductDetailsData
import kz.zalvafen.eshop.domain.repository.EshopCartRepository
import kz.zalvafen.eshop.domain.repository.EshopCatalogRepository
import kz.zalvafen.eshop.domain.repository.ShopLocalStorageRepository
import kz.zalvafen.eshop.presentation.cart.models.TariffDetailsUiModel
import kz.zalvafen.eshop.presentation.cart.models.toDetailsUiModel

sealed class ProductDetailsViewState {
    /** tariff: the shop's recommended tariff sold with the device, null when there is none. */
    data class ProductFetched(val details: ProductDetailsData, val tariff: TariffData?) : ProductDetailsViewState()
    data class TariffDetailsSelected(val tariffDetails: TariffDetailsUiModel) : ProductDetailsViewState()
    /** The device is in this device's cart: the buyer's number check for its category comes next. */
    data class ProductAddedToCart(val categoryId: Int) : ProductDetailsViewState()
}

/** A device's page: its price, the tariff sold with it, its characteristics, and "buy". */
class ProductDetailsViewModel(
    private val catalogRepository: EshopCatalogRepository,
    private val cartRepository: EshopCartRepository,
    private val shopLocalStorageRepository: ShopLocalStorageRepository,
    private val eshopAnalytics: EshopAnalytics,
    private val productAnalyticsData: ProductAnalyticsData,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<ProductDetailsViewState>>()
    val viewState: LiveData<ViewState<ProductDetailsViewState>> = _viewState

    /**
     * Null until a load succeeds. onTariffClicked, onBuyClicked and onNavigationHandled all return
     * early without it.
     */
    private var details: ProductDetailsData? = null
    private var tariff: TariffData? = null

    fun onProductDetailsPageLaunched(productId: Int) {
        launch {
            // Both calls must succeed before any field is set. A failure leaves the previous
            // details and tariff in place.
            val details = catalogRepository.getProductDetails(productId)
            val tariffs = cartRepository.getTariffs(TariffData.TariffType.SHOP)
            this.details = details
            // The recommended tariff wins, else the first one, else null. Example: [A,
            // B(recommended)] gives B, [A, B] gives A, and an empty list gives null.
            this.tariff = tariffs.firstOrNull { it.isRecommended } ?: tariffs.firstOrNull()
            // A null brand is reported as an empty string.
            productAnalyticsData.brandName = details.product.brand.orEmpty()
            productAnalyticsData.modelName = details.product.name
            eshopAnalytics.onCatalogDetailsOpened(productAnalyticsData)
            _viewState.value = ViewState.Data(ProductDetailsViewState.ProductFetched(details, tariff))
        }
    }

    fun onTariffClicked() {
        // Without a tariff there is no analytics event and no state change.
        val tariff = tariff ?: return
        eshopAnalytics.onCatalogDetailsInfoClicked()
        _viewState.value = ViewState.Data(ProductDetailsViewState.TariffDetailsSelected(tariff.toDetailsUiModel()))
    }

    /** An out-of-stock device is not put into the cart. */
    fun onBuyClicked() {
        // Availability is checked again here, independently of the disabled button.
        val details = details?.takeIf { it.availability == ProductAvailabilityStatus.AVAILABLE } ?: return
        // The event is sent before the cart call, so it is reported even if adding fails.
        eshopAnalytics.onCatalogDetailsProductSelected(productAnalyticsData)
        launch {
            // The cart is keyed by the device id from local storage. The returned cart id is saved
            // locally together with the product.
            val cartId = cartRepository.addProductToCart(shopLocalStorageRepository.getDeviceId(), details.product.id)
            shopLocalStorageRepository.saveCart(cartId, details.product)
            _viewState.value = ViewState.Data(ProductDetailsViewState.ProductAddedToCart(details.categoryId))
        }
    }

    /** A page the state opened is on its way: the page is the device's again when the buyer comes back. */
    fun onNavigationHandled() {
        val details = details ?: return
        // The device's state is rebuilt from the stored fields, including a null tariff.
        _viewState.value = ViewState.Data(ProductDetailsViewState.ProductFetched(details, tariff))
    }

    private fun launch(block: suspend () -> Unit) {
        // Loading is emitted synchronously before the coroutine starts, so the overlay appears at
        // once.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) { block() }
    }
}
