/*
 * Loads an order's details once, then asks for its status through followOrderStatus, posting a
 * combined state for each answer until the status is no longer pending.
 */
package kz.zalvafen.eshop.presentation.orders.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderStatusData
import kz.zalvafen.eshop.domain.models.order.OrderStatusType
import kz.zalvafen.eshop.domain.models.order.ShopOrderDetailsData
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository
import kz.zalvafen.eshop.presentation.orders.followOrderStatus

/**
 * The order id, the fixed details and the latest status together, one state per status answer.
 */
data class OrderDetailsViewState(val orderId: Long, val details: ShopOrderDetailsData, val status: OrderStatusData)

/** An order's details and its status, asked for again after each "retry-after" while it is pending. */
class OrderDetailsViewModel(private val orderRepository: EshopOrderRepository) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<OrderDetailsViewState>>()
    val viewState: LiveData<ViewState<OrderDetailsViewState>> = _viewState

    /**
     * Makes repeated launches, e.g. from a recreated view, do nothing, so only one status loop
     * runs per ViewModel.
     */
    private var started = false

    fun onOrderDetailsPageLaunched(orderId: Long) {
        if (started) return
        started = true
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            // Details are fetched once; only the status is asked for again.
            val details = orderRepository.getShopOrderDetails(orderId)
            orderRepository.followOrderStatus(orderId) { status ->
                _viewState.value = ViewState.Data(OrderDetailsViewState(orderId, details, status))
                // True keeps the loop going, and any other status type ends it; a PENDING answer
                // with retryAfter 0 waits one second and asks again.
                status.type == OrderStatusType.PENDING
            }
        }
    }
}
