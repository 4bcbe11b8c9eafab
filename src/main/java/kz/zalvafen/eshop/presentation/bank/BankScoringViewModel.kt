package kz.zalvafen.eshop.presentation.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderNextProcess
import kz.zalvafen.eshop.domain.models.order.OrderStatusType
import kz.zalvafen.eshop.domain.repository.EshopOrderRepository
import kz.zalvafen.eshop.presentation.orders.followOrderStatus

sealed class BankScoringViewState {
    /** The bank's page for the order: its scoring for instalments, or the card payment. */
    data class BankPageOpened(val url: String) : BankScoringViewState()
    object OrderRefused : BankScoringViewState()
    data class OrderAccepted(val orderId: Long) : BankScoringViewState()
}

/**
 * Follows a new order's status, asking again after the "retry-after" the answer gives, while the buyer
 * deals with the bank on its page: the order is accepted once it goes to delivery, refused on a
 * failure.
 */
class BankScoringViewModel(private val orderRepository: EshopOrderRepository) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<BankScoringViewState>>()
    val viewState: LiveData<ViewState<BankScoringViewState>> = _viewState

    private var polling: Job? = null
    private var bankUrl: String? = null

    fun onBankScoringPageLaunched(orderId: Long) {
        if (polling != null) return
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        polling = viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            orderRepository.followOrderStatus(orderId) { status ->
                when {
                    status.type == OrderStatusType.FAILURE -> {
                        _viewState.value = ViewState.Data(BankScoringViewState.OrderRefused)
                        false
                    }
                    status.type == OrderStatusType.SUCCESS || status.nextProcess == OrderNextProcess.DELIVERY -> {
                        _viewState.value = ViewState.Data(BankScoringViewState.OrderAccepted(orderId))
                        false
                    }
                    else -> {
                        if (status.bankUrl != null && status.bankUrl != bankUrl) {
                            bankUrl = status.bankUrl
                            _viewState.value = ViewState.Data(BankScoringViewState.BankPageOpened(status.bankUrl))
                        }
                        true
                    }
                }
            }
        }
    }
}
