/*
 * Holds the cart screen's logic: each user action calls one method, which may run a repository
 * call in viewModelScope and then posts a CartViewState, wrapped in ViewState.Data, to a single
 * LiveData. The product, tariff, delivery and payment type chosen so far live in private fields,
 * set only after the matching repository call returns, and are read by later steps such as
 * pricing, checkout and order creation. onCartPageLaunched must run first, since tariff details
 * and prices need what it loads. States that change what the cart shows are also remembered by
 * type so the view can draw them again.
 */
package kz.zalvafen.eshop.presentation.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.cart.delivery.AddressData
import kz.zalvafen.eshop.domain.models.cart.delivery.UserContactInfoData
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.domain.models.catalog.product.ProductData
import kz.zalvafen.eshop.domain.repository.EshopCartRepository
import kz.zalvafen.eshop.presentation.cart.models.DeliveryUiModel
import kz.zalvafen.eshop.presentation.cart.models.PaymentTypeUiModel
import kz.zalvafen.eshop.presentation.cart.models.toDetailsUiModel
import kz.zalvafen.eshop.presentation.products.details.dialogs.delivery.terms.DeliveryType

/**
 * Compared with the chosen payment type's code once the order is made, to fill
 * hasFullPaymentSelected.
 */
private const val PAYMENT_TYPE_CNP = "CNP"

/**
 * The cart of the device chosen: its tariff, the delivery and the way to pay, then the order.
 */
class EshopCartViewModel(
    private val cartRepository: EshopCartRepository,
    private val eshopAnalytics: EshopAnalytics,
) : ViewModel() {

    /**
     * Each async method posts Loading here first, then Data or Error; postValue works from
     * background threads, and if several values are posted before the main thread runs, only the
     * last is delivered.
     */
    private val _viewState = MutableLiveData<ViewState<CartViewState>>()
    val viewState: LiveData<ViewState<CartViewState>> = _viewState

    /**
     * Keyed by the state's class, so a newer state of one type replaces the older one while
     * keeping its first insertion position.
     */
    private val drawn = linkedMapOf<Class<out CartViewState>, CartViewState>()
    /** The last product, delivery and payment state posted: a view drawn anew gets only the latest state. */
    val drawnStates: Collection<CartViewState> get() = drawn.values

    /**
     * Each stays null until its load or choice succeeds and is never reset afterwards.
     */
    private var product: ProductData? = null
    private var tariff: TariffData? = null
    private var delivery: DeliveryUiModel? = null
    private var paymentType: PaymentTypeUiModel? = null

    /** The product kept by the details page, with the recommended shop tariff (else the first). */
    fun onCartPageLaunched() {
        launch {
            // requireNotNull throws when nothing was kept, which ends the block before any field
            // is set.
            val product = requireNotNull(cartRepository.getProductDetails()) { "No product chosen" }
            val tariffs = cartRepository.getTariffs(TariffData.TariffType.SHOP)
            // With tariffs A (not recommended) and B (recommended), B is picked; with none
            // recommended, A; an empty list makes first() throw.
            val tariff = tariffs.firstOrNull { it.isRecommended } ?: tariffs.first()
            this.product = product
            this.tariff = tariff
            post(CartViewState.ProductFetched(product, tariff))
        }
    }

    fun onTariffDetailsClicked() {
        // Does nothing until the page load has set the tariff.
        val tariff = tariff ?: return
        post(CartViewState.SelectTariffDialogHasChosen(tariff.toDetailsUiModel()))
    }

    fun onDeliveryOptionClicked() {
        eshopAnalytics.onDeliveryButtonClicked()
        // Passes null before any delivery is chosen, else the last delivery the server accepted.
        post(CartViewState.SelectDeliveryOptionDialogHasChosen(delivery))
    }

    /** Sends the delivery to the cart; it counts only when the server answers with this cart. */
    fun onDeliveryOptionChosen(deliveryDetails: DeliveryUiModel) {
        launch {
            val added = when (deliveryDetails.deliveryType) {
                // A null pickup point guid throws here, before any repository call.
                DeliveryType.SELF_PICKUP ->
                    cartRepository.addSelfPickUpDeliveryToCart(requireNotNull(deliveryDetails.selfPickupPointGuid))
                // A missing contact name or phone is sent as an empty string.
                DeliveryType.COURIER -> cartRepository.addCourierDeliveryToCart(
                    UserContactInfoData(deliveryDetails.contactName.orEmpty(), deliveryDetails.contactPhone.orEmpty()),
                    AddressData(
                        city = deliveryDetails.city,
                        street = deliveryDetails.street,
                        building = deliveryDetails.building,
                        apartment = deliveryDetails.apartment,
                        floor = deliveryDetails.floor,
                    )
                )
            }
            // A false answer throws, so the delivery field, analytics and view stay as before.
            check(added) { "The delivery was not added to this cart" }
            delivery = deliveryDetails
            eshopAnalytics.onDeliveryMethod(deliveryDetails.deliveryType.name)
            post(CartViewState.DeliveryDetailsChanged(deliveryDetails))
        }
    }

    fun onPaymentTypeClicked() {
        eshopAnalytics.onPaymentTypeClicked()
        launch {
            val types = cartRepository.getPaymentList().map {
                PaymentTypeUiModel(id = it.id, code = it.code, name = it.name, period = it.period)
            }
            // The current choice is passed along so the dialog can show it as selected.
            post(CartViewState.SelectPaymentTypeDialogHasChosen(types, paymentType))
        }
    }

    /** The price shown is the product's, or its monthly part when paid over a period. */
    fun onPaymentTypeChosen(selected: PaymentTypeUiModel) {
        launch {
            // paymentType is set only after this call returns without throwing.
            cartRepository.addPaymentTypeToCart(selected.id)
            paymentType = selected
            // The discount price wins when present; null when no product is loaded.
            val price = product?.let { it.priceDiscount ?: it.priceSum }
            // Integer division: 100000 over a period of 12 gives 8333, the remainder dropped; a
            // period of 0 or less keeps the full price.
            post(
                CartViewState.SelectedPaymentTypeChanged(
                    selected,
                    if (selected.period > 0) price?.div(selected.period) else price
                )
            )
        }
    }

    /** The buyer's number is asked for only once the delivery and the way to pay are chosen. */
    fun onCheckoutClicked() {
        // With a delivery but no payment type, this posts CartComponentsNotValid(true, false).
        if (delivery == null || paymentType == null) {
            post(CartViewState.CartComponentsNotValid(delivery != null, paymentType != null))
        } else {
            post(CartViewState.OpenEnterPhoneNumberDialog)
        }
    }

    fun onPhoneNumberEntered(phoneNumber: String) {
        eshopAnalytics.onGoToPayment()
        launch {
            val orderId = cartRepository.createOrder(phoneNumber)
            // A null payment type gives false here.
            post(CartViewState.OrderCreationFinished(orderId, paymentType?.code == PAYMENT_TYPE_CNP))
        }
    }

    private fun launch(block: suspend () -> Unit) {
        // Loading is posted at once, before the coroutine starts, so the view shows progress even
        // for quick calls.
        _viewState.postValue(ViewState.Loading(LoadingType.Progress))
        viewModelScope.launchSafe(onError = { _viewState.postValue(ViewState.Error(it)) }) { block() }
    }

    private fun post(state: CartViewState) {
        // Only these three types are remembered; dialog, validation and order states are posted
        // once and not replayed.
        if (state is CartViewState.ProductFetched || state is CartViewState.DeliveryDetailsChanged ||
            state is CartViewState.SelectedPaymentTypeChanged
        ) drawn[state.javaClass] = state
        _viewState.postValue(ViewState.Data(state))
    }
}
