/*
 * Fetches the guest's cart, the store's settings and the payment systems it accepts for one store,
 * and publishes each into its own LiveData. The three requests run one after another in a single
 * coroutine, so paymentSystems gets its result only after the cart and store requests return.
 */
package app.viewmodel.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.CartRepository
import app.repository.StoreRepository
import com.dev.pimmer.models.CartModel
import com.dev.pimmer.models.PaymentSystem
import com.dev.pimmer.models.Settings
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/**
 * The checkout page: the sum of the cart to order, the ways to pay the store takes and how it
 * ships (its settings: delivery to an address, pickup).
 */
class CheckoutViewModel(
    private val userRepository: StoreRepository,
    private val cartRepository: CartRepository,
    private val dataSource: SharedPreferencesDataSource,
) : ViewModel() {

    private val _cart = MutableLiveData<Resource<CartModel>>()
    val cart: LiveData<Resource<CartModel>> = _cart

    private val _paymentSystems = MutableLiveData<Resource<List<PaymentSystem>>>()
    val paymentSystems: LiveData<Resource<List<PaymentSystem>>> = _paymentSystems

    private val _settings = MutableLiveData<Settings?>()
    val settings: LiveData<Settings?> = _settings

    fun load(storeId: String) {
        // Only paymentSystems is marked LOADING; cart and settings keep their last values until
        // their own calls finish.
        _paymentSystems.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            // With no guest token saved, the cart is asked for with an empty token.
            _cart.value = cartRepository.getCart(storeId, dataSource.getGuestToken().orEmpty())
            // Only the data is kept, so a failed store request leaves settings null rather than an
            // error.
            _settings.value = userRepository.getStoreById(storeId).data?.settings
            _paymentSystems.value = userRepository.getPaymentSystems(storeId)
        }
    }
}
