/*
 * Loads one number order's details once, choosing the request by the order's type, then follows
 * its status. Each status received is posted as a new Data state with the same details, so the
 * page redraws on every update.
 */
package kz.zalvafen.eshop.presentation.mnp.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderStatusData
import kz.zalvafen.eshop.domain.models.order.OrderStatusType
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository
import kz.zalvafen.eshop.presentation.orders.followOrderStatus

/** A number order as its page shows it, whichever kind it is. */
data class NumberOrderDetailsUiModel(
    val number: String,
    val simType: String,
    val tariffName: String?,
    val deliveryType: String,
    val address: String,
    val totalPrice: Int?,
    val customerReceipt: String?,
)

/**
 * Everything the details page draws from, so one state is enough to redraw it.
 */
data class MnpOrderDetailsViewState(val orderId: Long, val type: OrderType, val details: NumberOrderDetailsUiModel, val status: OrderStatusData)

/** An order for a number (new, or moved in) and its status, asked for again after each "retry-after" while pending. */
class MnpOrderDetailsViewModel(private val orderRepository: EshopOrderRepository) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<MnpOrderDetailsViewState>>()
    val viewState: LiveData<ViewState<MnpOrderDetailsViewState>> = _viewState

    private var started = false

    fun onOrderDetailsPageLaunched(orderId: Long, type: OrderType) {
        // Keeps the load and the status following from starting again when the fragment's view is
        // created anew.
        if (started) return
        started = true
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            // Both order kinds are mapped to one model; an MNP order's price and a sale order's
            // total price both end up in totalPrice.
            val details = when (type) {
                OrderType.MNP -> orderRepository.getMnpOrderDetails(orderId).let {
                    NumberOrderDetailsUiModel(it.number, it.simType, it.name, it.deliveryType, it.address, it.price, it.customerReceipt)
                }
                OrderType.SALE -> orderRepository.getMobileNumberSaleOrderDetails(orderId).let {
                    NumberOrderDetailsUiModel(it.number, it.simType, it.name, it.deliveryType, it.address, it.totalPrice, it.customerReceipt)
                }
            }
            orderRepository.followOrderStatus(orderId) { status ->
                _viewState.value = ViewState.Data(MnpOrderDetailsViewState(orderId, type, details, status))
                // The callback returns whether the status is still pending, which is what
                // followOrderStatus gets back after each update.
                status.type == OrderStatusType.PENDING
            }
        }
    }
}
