/*
 * Holds the card list and tariff that the auto-refill creation screens share, and exposes them as
 * read-only LiveData for observers. onLaunch stores the launcher's destination id. onRefreshData
 * starts the card and tariff loads as two separate coroutines in viewModelScope, so neither waits
 * for the other. Each result is published with postValue, so it can be set from a background
 * thread and reaches observers on the main thread.
 */
package kz.zalvafen.finance.presentation.auto_refill.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.finance.domain.model.auto_refill.Card
import kz.zalvafen.finance.domain.model.auto_refill.Tariff
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.RefillRepository

class RefillSharedViewModel(
    private val refillRepository: RefillRepository,
    private val cardRepository: CardRepository
): ViewModel() {

    private val _cards: MutableLiveData<List<Card>> = MutableLiveData()
    val cards: LiveData<List<Card>> = _cards

    private val _tariff: MutableLiveData<Tariff> = MutableLiveData()
    val tariff: LiveData<Tariff> = _tariff

    /**
     * Stays 0 until onLaunch is called with a launcher.
     */
    var destinationId: Int = 0

    fun onLaunch(launcher: RefillContainerLauncher) {
        destinationId = launcher.destinationId
    }

    fun onRefreshData() {
        fetchCards()
        viewModelScope.launch { fetchTariff() }
    }

    private fun fetchCards() = viewModelScope.launchSafe {
        val response = cardRepository.getCards()
        _cards.postValue(response)
    }

    private suspend fun fetchTariff() {
        // A failed tariff request is ignored, so tariff keeps its previous value or stays unset.
        when (val response = refillRepository.getTariff()) {
            is Response.Success -> onTariffFetched(response.data)
            is Response.Failure -> Unit
        }
    }

    private fun onTariffFetched(tariff: Tariff) {
        _tariff.postValue(tariff)
    }
}
