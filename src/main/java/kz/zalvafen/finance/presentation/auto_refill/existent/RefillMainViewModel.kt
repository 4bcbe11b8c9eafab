/*
 * Backs the auto-refill screen: it loads the user's refills and saved cards, deletes one card or
 * refill after the user confirms, requests a link for adding a card, and checks whether a new
 * refill may be added. Repository results are mapped to UI models and cached in the refills and
 * cards fields. A single LiveData then carries them as ViewState Loading, Data or Error. Deletion
 * takes two calls: a click method records the target, then onConfirmBtnClick acts on it. Failure
 * branches call onError, which picks setValue or postValue by thread.
 */
package kz.zalvafen.finance.presentation.auto_refill.existent

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.model.auto_refill.AddCardLink
import kz.zalvafen.finance.domain.model.auto_refill.AddingRefillIsNotAvailableException
import kz.zalvafen.finance.domain.model.auto_refill.AvailableToAddRefill
import kz.zalvafen.finance.domain.model.auto_refill.Card
import kz.zalvafen.finance.domain.model.auto_refill.Refill
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.EpayCardRepository
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.domain.usecase.refill.FetchRefillUseCase
import kz.zalvafen.finance.presentation.mapper.card.CardToCardUiMapper
import kz.zalvafen.finance.presentation.mapper.refill.RefillUiMapper
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.model.refill.RefillUi
import kotlin.coroutines.CoroutineContext

class RefillMainViewModel(
    private val refillRepository: RefillRepository,
    private val cardRepository: CardRepository,
    private val epayCardRepository: EpayCardRepository,
    private val cardUiMapper: CardToCardUiMapper,
    private val refillUiMapper: RefillUiMapper,
    private val fetchRefillUseCase: FetchRefillUseCase,
    private val refillAnalytics: RefillAnalytics,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) : ViewModel() {

    /**
     * Every screen state, including errors, goes through this one stream, so a later post replaces
     * an earlier Error.
     */
    private val _viewState = MutableLiveData<ViewState<RefillMainViewState>>()
    val viewState: LiveData<ViewState<RefillMainViewState>> = _viewState

    /**
     * These caches are replaced whole by onRefillsFetched and onCardsFetched, and they are sent in
     * later Data states.
     */
    private var refills: List<RefillUi> = emptyList()
    private var cards: List<CardUi> = emptyList()

    private var addCardLink: AddCardLink? = null
    private var cardIdToDelete: String? = null
    private var refillToDelete: RefillUi? = null

    /**
     * Refills and cards are fetched concurrently, and OnFormLaunched is posted only after both
     * awaits. A failed fetch calls onError but does not stop the final Data post, which then
     * carries the list stored before.
     */
    fun onLaunch() = viewModelScope.launch {
        _viewState.postValue(ViewState.Loading(LoadingType.Progress))

        val refillsRequest = async { fetchRefills() }
        val cardsRequest = async {
            // runCatching hands an exception from getCards to onError instead of letting it escape
            // this async.
            runCatching { cardRepository.getCards() }.fold({ onCardsFetched(it) }, { onError(it) })
        }

        refillsRequest.await()
        cardsRequest.await()

        _viewState.postValue(ViewState.Data(RefillMainViewState.OnFormLaunched(cards, refills)))
    }

    /**
     * Only one pending deletion is kept, so clearing refillToDelete makes the next confirmation
     * act on this card.
     */
    fun onDeleteCardClick(cardId: String) {
        refillToDelete = null
        cardIdToDelete = cardId
    }

    fun onDeleteRefillByPeriodClick(refill: RefillUi) {
        cardIdToDelete = null
        refillToDelete = refill
    }

    /**
     * Пользователь подтвердил действие
     * Смотрим, действие с картой или рефиллом?
     */
    fun onConfirmBtnClick() {
        // The card target is checked before the refill one. With neither set, confirmation does
        // nothing.
        if (cardIdToDelete != null) {
            viewModelScope.launch { deleteCard(cardIdToDelete!!) }
        } else if (refillToDelete != null) {
            viewModelScope.launch { deleteRefill(refillToDelete!!) }
        }
    }

    fun onAddNewCardClick() {
        // This uses setValue, so the method must run on the main thread. The progress state is
        // shown before the link request starts.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch { fetchEpayLink() }
    }

    fun onNewCardAdded() = viewModelScope.launch {
        val cardsRequest = async { fetchCards() }
        cardsRequest.await()
        _viewState.postValue(ViewState.Data(RefillMainViewState.CardsFetched(cards)))
    }

    // epay
    private fun fetchEpayLink() = viewModelScope.launchSafe(
        onError = { onError(it) },
        functionBlock = {
            val link = epayCardRepository.getAddCardLink()
            onEpayLinkFetched(link)
        }
    )

    private fun onEpayLinkFetched(cardLink: AddCardLink) {
        // The whole link is kept in addCardLink, and only its epayLink string is sent to the view.
        addCardLink = cardLink
        _viewState.postValue(ViewState.Data(RefillMainViewState.AddCardLinkFetched(cardLink.epayLink)))
    }

    /**
     * Runs on ioContext. Analytics records the outcome and the refill type before the state
     * changes. On success the refill list is reloaded.
     */
    private suspend fun deleteRefill(refill: RefillUi) = withContext(ioContext) {
        val response = refillRepository.deleteRefill(refill.id)

        when (response) {
            is Response.Success<*> -> {
                refillAnalytics.onDeleteRefillClick(true, refill.type)
                onRefillDeleted()
            }
            is Response.Failure -> {
                refillAnalytics.onDeleteRefillClick(false, refill.type)
                onError(response.data)
            }
        }
    }

    /**
     * Only refills are reloaded here, not cards. If that fetch fails, the RefillsFetched post that
     * follows replaces the Error with the previous list.
     */
    private fun onRefillDeleted() = viewModelScope.launch {
        val refillsRequest = async { fetchRefills() }
        refillsRequest.await()

        _viewState.postValue(ViewState.Data(RefillMainViewState.RefillsFetched(refills)))
    }

    /**
     * A successful delete calls onLaunch, so the screen shows progress and then gets both lists
     * again.
     */
    private fun deleteCard(cardId: String) = viewModelScope.launchSafe(
        onError = {
            refillAnalytics.onDeleteCardClick(false)
            onError(it)
        },
        functionBlock = {
            cardRepository.deleteCard(cardId)
            refillAnalytics.onDeleteCardClick(true)
            onLaunch()
        }
    )

    // add refill
    fun onAddRefillBtnClick() {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch { checkAvailableToAddRefill() }
    }

    private suspend fun checkAvailableToAddRefill() {
        withContext(ioContext) {
            // Success data is cast to AvailableToAddRefill. A Success carrying any other type
            // throws ClassCastException.
            when (val response = refillRepository.checkAvailableToAddRefill()) {
                is Response.Success<*> -> onAvailabilityToAddRefillChecked(response.data as AvailableToAddRefill)
                is Response.Failure -> {
                    onError(response.data)
                }
            }
        }
    }

    private fun onAvailabilityToAddRefillChecked(data: AvailableToAddRefill) {
        // For example, if addAvailable is false, data.message is wrapped in
        // AddingRefillIsNotAvailableException and shown as the error state.
        if (data.addAvailable) {
            _viewState.postValue(ViewState.Data(RefillMainViewState.OnAddRefillAvailable))
        } else {
            onError(AddingRefillIsNotAvailableException(data.message))
        }
    }

    // fetch data
    private suspend fun fetchRefills() {
        // The refills cache changes only on success. On failure it keeps its old contents.
        when (val response = fetchRefillUseCase()) {
            is Response.Success<*> -> onRefillsFetched(response.data as List<Refill>)
            is Response.Failure -> onError(response.data)
        }
    }

    private fun onRefillsFetched(refills: List<Refill>) {
        this.refills = refills.map { refillUiMapper.map(it) }
    }

    private fun fetchCards() = viewModelScope.launchSafe(
        onError = { onError(it) },
        functionBlock = {
            val list = cardRepository.getCards()
            onCardsFetched(list)
        }
    )

    private fun onCardsFetched(cards: List<Card>) {
        this.cards = cards.map { cardUiMapper.map(it) }
    }

    // error
    private fun onError(error: Throwable) {
        // LiveData setValue is allowed only on the main thread, so calls from ioContext use
        // postValue, which delivers the state later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _viewState.value = ViewState.Error(error)
        } else {
            _viewState.postValue(ViewState.Error(error))
        }
    }
}
