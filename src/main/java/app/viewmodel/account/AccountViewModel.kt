package app.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.network.Resource
import app.repository.UserRepository
import com.dev.pimmer.models.AddCardResponse
import com.dev.pimmer.models.PaymentCard
import com.dev.pimmer.utils.network.Status
import kotlinx.coroutines.launch

/** The payment cards saved to the shop user's account: listed, added (through the page the shop opens for it) and removed. */
class AccountViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val _cards = MutableLiveData<Resource<List<PaymentCard>>>()
    val cards: LiveData<Resource<List<PaymentCard>>> get() = _cards

    /** The page where the user types the card being added. */
    private val _addCardPage = MutableLiveData<Resource<AddCardResponse>>()
    val addCardPage: LiveData<Resource<AddCardResponse>> get() = _addCardPage

    fun loadCards() {
        _cards.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch { _cards.value = userRepository.cards() }
    }

    /** Asks the shop for the add-card page, through the payment of the store [storeId] (none: ""). */
    fun addCard(storeId: String) {
        _addCardPage.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch { _addCardPage.value = userRepository.addCard(storeId, "0") }
    }

    /** Removes [card] from the account, then lists the cards again (or shows the failure). */
    fun removeCard(card: PaymentCard) {
        _cards.value = Resource(Status.LOADING, null, null)
        viewModelScope.launch {
            val removed = userRepository.removeCard(card.cardId, card.cardToken)
            _cards.value = if (removed.status == Status.ERROR) Resource(Status.ERROR, null, removed.errorCode) else userRepository.cards()
        }
    }
}
