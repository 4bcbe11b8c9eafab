package app.viewmodel.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.CartRepository
import app.repository.OrderRepository
import app.repository.StoreRepository
import app.repository.UserRepository
import com.dev.pimmer.models.CancelOrderResponse
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.CreatePaymentResponse
import com.dev.pimmer.models.PaymentStatusResponse
import com.dev.pimmer.models.PostOrderRequest
import com.dev.pimmer.models.PostOrderResponseOrder
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * An order's page: the order as the shop keeps it, its cancel, its payment (the payment page's link
 * and whether the shop has the payment) and the order's lines put in the cart again.
 */
class OrderViewModel(
    private val ordersRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val storeRepository: StoreRepository,
    private val dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    private val _order = MutableLiveData<Resource<PostOrderResponseOrder>>()
    val order: LiveData<Resource<PostOrderResponseOrder>> = _order

    private val _cancel = MutableLiveData<Resource<CancelOrderResponse>>()
    val cancel: LiveData<Resource<CancelOrderResponse>> = _cancel

    private val _payment = MutableLiveData<Resource<PaymentStatusResponse>>()
    val payment: LiveData<Resource<PaymentStatusResponse>> = _payment

    private val _paymentLink = MutableLiveData<Resource<CreatePaymentResponse>>()
    val paymentLink: LiveData<Resource<CreatePaymentResponse>> = _paymentLink

    private var orderId = ""

    private suspend fun session() = dataSource.getGuestToken().orEmpty()

    fun load(orderId: String) {
        this.orderId = orderId
        _order.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch { _order.value = ordersRepository.getOrder(session(), orderId) }
    }

    fun cancelOrder() {
        viewModelScope.launch {
            _cancel.value = ordersRepository.cancelOrder(session(), orderId)
            _order.value = ordersRepository.getOrder(session(), orderId)
        }
    }

    /** Asks the shop whether the order is paid, and shows the order as it is now. */
    fun checkPayment(orderId: String = this.orderId) {
        this.orderId = orderId
        viewModelScope.launch {
            _payment.value = ordersRepository.getOrderPaymentStatus(session(), orderId)
            _order.value = ordersRepository.getOrder(session(), orderId)
        }
    }

    /** The payment page of an order not paid yet, paid the way it was placed with; on a refusal the order is loaded again. */
    fun pay() {
        val order = _order.value?.data ?: return
        viewModelScope.launch {
            val request = PostOrderRequest(order.storeId, order.orderId, paySystemId = order.payments?.getPaymentMethod()?.paySystemId.orEmpty())
            _paymentLink.value = ordersRepository.getOrderPaymentLink(request, session())
            // Refused (paid or cancelled meanwhile): the order as it is now.
            if (_paymentLink.value?.status == Status.ERROR) _order.value = ordersRepository.getOrder(session(), order.orderId)
        }
    }

    /** Puts the order's lines in the cart of its store again. */
    fun repeat(onDone: () -> Unit) {
        val order = _order.value?.data ?: return
        viewModelScope.launch {
            order.items.forEach { cartRepository.updateCart(CartRequest(it.productId, it.quantity), order.storeId, session()) }
            onDone()
        }
    }
}
