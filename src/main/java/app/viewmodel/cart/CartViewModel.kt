package app.viewmodel.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.CartRepository
import app.repository.OrderRepository
import app.repository.StoreRepository
import app.repository.UserRepository
import com.dev.pimmer.models.CartModel
import com.dev.pimmer.models.CartRequest
import com.dev.pimmer.models.ConfirmationResponse
import com.dev.pimmer.models.CreatePaymentResponse
import com.dev.pimmer.models.PostOrderRequest
import com.dev.pimmer.models.PostOrderResponse
import com.dev.pimmer.models.Shipping
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The user's cart in the store shown (one for the shop's window): its lines as the shop keeps them,
 * the promo code, and the order placed from it with the link to its payment page.
 */
class CartViewModel(
    private val cartRepository: CartRepository,
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val storeRepository: StoreRepository,
    private val dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    var storeId = ""
        private set

    private val _cart = MutableLiveData<Resource<CartModel>>()
    val cart: LiveData<Resource<CartModel>> = _cart

    private val _promo = MutableLiveData<Resource<ConfirmationResponse>>()
    val promo: LiveData<Resource<ConfirmationResponse>> = _promo

    private val _order = MutableLiveData<Resource<PostOrderResponse>>()
    val order: LiveData<Resource<PostOrderResponse>> = _order

    private val _paymentLink = MutableLiveData<Resource<CreatePaymentResponse>>()
    val paymentLink: LiveData<Resource<CreatePaymentResponse>> = _paymentLink

    /** The user's main delivery address, as "street house" ("" when the user has none). */
    private val _address = MutableLiveData<String>()
    val address: LiveData<String> = _address

    /** The smallest sum the store takes an order for (null when it has none). */
    private val _minimum = MutableLiveData<Float?>()
    val minimum: LiveData<Float?> = _minimum

    private suspend fun session() = dataSource.getGuestToken().orEmpty()

    fun load(storeId: String) {
        this.storeId = storeId
        viewModelScope.launch {
            _cart.value = cartRepository.getCart(storeId, session())
            _minimum.value = storeRepository.getStoreById(storeId).data?.settings?.minimumOrderSubtotal
        }
    }

    /** Loads the cart again a moment after the shop signed its user in (the session's cart becomes the user's). */
    fun getCartAfterDelay() {
        if (storeId.isEmpty()) return
        viewModelScope.launch {
            delay(CART_DELAY_MS)
            _cart.value = cartRepository.getCart(storeId, session())
        }
    }

    fun quantityOf(productId: String): Double = _cart.value?.data?.items?.firstOrNull { it.productId == productId }?.quantity ?: 0.0

    /** Puts [quantity] of the product in the cart (0 takes it out). */
    fun setQuantity(productId: String, quantity: Double) {
        viewModelScope.launch {
            val answer = cartRepository.updateCart(CartRequest(productId, quantity), storeId, session())
            if (answer.status == Status.SUCCESS) _cart.value = answer
        }
    }

    fun add(productId: String) = setQuantity(productId, quantityOf(productId) + 1)

    fun applyPromoCode(code: String) {
        _promo.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            _promo.value = cartRepository.addPromocode(storeId, code)
            _cart.value = cartRepository.getCart(storeId, session())
        }
    }

    fun clear() {
        viewModelScope.launch {
            val answer = cartRepository.deleteCart(storeId, session())
            if (answer.status == Status.SUCCESS) _cart.value = answer
        }
    }

    fun loadAddress() {
        viewModelScope.launch {
            val main = userRepository.getAddresses().data?.let { all -> all.firstOrNull { it.main } ?: all.firstOrNull() }
            _address.value = main?.let { "${it.street} ${it.house}".trim() }.orEmpty()
        }
    }

    /** Places the order of the cart, then asks for its payment page; the cart is loaded again (empty). */
    fun placeOrder(shipping: Shipping, paySystemId: String, comment: String) {
        _order.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            val request = PostOrderRequest(storeId, shipping = shipping, paySystemId = paySystemId, comment = comment)
            val placed = orderRepository.postOrder(request, session())
            _order.value = placed
            val order = placed.data?.order ?: return@launch
            _cart.value = cartRepository.getCart(storeId, session())
            _paymentLink.value = orderRepository.getOrderPaymentLink(request.copy(orderId = order.orderId), session())
        }
    }

    companion object {
        const val CART_DELAY_MS = 500L
    }
}
