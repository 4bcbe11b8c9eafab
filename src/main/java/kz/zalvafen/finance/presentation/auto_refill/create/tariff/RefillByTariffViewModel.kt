/*
 * Drives an auto-refill setup screen where the amount comes from a chosen tariff and payment is
 * made from either a saved card or a newly added card. UI actions arrive through onAction, which
 * updates one shared form and posts ViewState values to a single LiveData. With a saved card, the
 * button click sends the form straight to the refill repository. With a new card, the click shows
 * a confirm dialog, confirmation fetches an add-card link, and once the card is added its id is
 * looked up by the link's invoice id before the form is sent. Each submission outcome is logged to
 * analytics and becomes either a success result screen or an error state.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.tariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.model.UserData
import kz.zalvafen.finance.domain.model.auto_refill.AddCardLink
import kz.zalvafen.finance.domain.model.auto_refill.Card
import kz.zalvafen.finance.domain.model.auto_refill.RefillByTariffForm
import kz.zalvafen.finance.domain.model.auto_refill.RefillFormResponse
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.domain.model.auto_refill.Tariff
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.EpayCardRepository
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.presentation.auto_refill.create.RefillResultItemsDataFactory
import kz.zalvafen.finance.presentation.mapper.card.CardToCardUiMapper
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.result.ResultBtn
import kz.zalvafen.finance.presentation.result.ResultLauncher

class RefillByTariffViewModel(
    private val userData: UserData,
    private val refillRepository: RefillRepository,
    private val cardRepository: CardRepository,
    private val epayCardRepository: EpayCardRepository,
    private val cardUiMapper: CardToCardUiMapper,
    private val resourceManager: ResourceManager,
    private val refillResultItemsDataFactory: RefillResultItemsDataFactory,
    private val refillAnalytics: RefillAnalytics,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : ViewModel() {

    /**
     * Set only in onEpayLinkFetched and read with !! in fetchCardIdByInvoiceId, so NewCardAdded
     * must arrive after the link has been fetched.
     */
    private var addCardLink: AddCardLink? = null
    /**
     * Public and also set by OnDestinationIdFetched; both result buttons navigate with it, so it
     * stays 0 unless set before a refill succeeds.
     */
    var destinationId = 0
    private var tariff: Tariff? = null
    /**
     * The same form instance is sent on every submit: phone is filled once in init, amount comes
     * from the tariff, and cardId and isNewCard come from the card choice.
     */
    private val form = RefillByTariffForm()
    /**
     * Filled by CardListAdded; a PickCardClick before that posts an empty list.
     */
    private var cards = listOf<Card>()

    private val _viewState = MutableLiveData<ViewState<RefillByTariffViewState>>()
    val viewState: LiveData<ViewState<RefillByTariffViewState>> = _viewState

    init {
        form.phone = userData.phoneNumber
    }

    fun onAction(action: RefillByTariffAction) {
        when (action) {
            is RefillByTariffAction.TariffInput -> onTariffInput(action.tariff)
            is RefillByTariffAction.CardListAdded -> cards = action.cards
            RefillByTariffAction.PickCardClick -> onPickCardClick()
            is RefillByTariffAction.CardInput -> onCardInput(action.cardId)
            RefillByTariffAction.OnBtnClick -> onBtnClick()
            RefillByTariffAction.AddCardConfirmed -> onAddCardConfirmed()
            RefillByTariffAction.NewCardAdded -> onNewCardAdded()
            RefillByTariffAction.NewCardInput -> onNewCardInput()
            is RefillByTariffAction.OnDestinationIdFetched -> destinationId =
                action.destinationId
        }
    }

    /**
     * Choosing a saved card clears the new-card flag, so a later button click submits directly
     * instead of asking to add a card.
     */
    private fun onCardInput(cardId: String) {
        form.cardId = cardId
        form.isNewCard = false
        _viewState.postValue(ViewState.Data(RefillByTariffViewState.BtnState(true)))
    }

    private fun onPickCardClick() {
        val list = cards.map {
            cardUiMapper.map(it)
        }
        _viewState.postValue(ViewState.Data(RefillByTariffViewState.PickCardDataReady(list)))
    }

    private fun onTariffInput(tariff: Tariff) {
        this.tariff = tariff
        form.amount = tariff.cost.toInt()
    }

    /**
     * cardId is cleared here and filled again only after the new card is added and its id is
     * resolved.
     */
    private fun onNewCardInput() {
        form.cardId = null
        form.isNewCard = true
        _viewState.postValue(ViewState.Data(RefillByTariffViewState.BtnState(true)))
    }

    private fun onAddCardConfirmed() {
        // Set with value rather than postValue, so the progress state shows at once; this needs
        // the main thread.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        // fetchEpayLink starts its own coroutine through launchSafe, which sends any failure to
        // onError.
        viewModelScope.launch {
            fetchEpayLink()
        }
    }

    private fun fetchEpayLink(): Job =
        viewModelScope.launchSafe(onError = { e -> onError(e) }) {
            val link = epayCardRepository.getAddCardLink()
            onEpayLinkFetched(link)
        }

    private fun onEpayLinkFetched(cardLink: AddCardLink) {
        addCardLink = cardLink
        _viewState.postValue(
            ViewState.Data(
                RefillByTariffViewState.AddCardLinkFetched(
                    cardLink.epayLink
                )
            )
        )
    }

    private fun onBtnClick() {
        if (form.isNewCard) {
            // Nothing is sent for a new card until the user confirms with AddCardConfirmed.
            _viewState.value = ViewState.Data(RefillByTariffViewState.AddNewCardConfirmDialog)
        } else {
            viewModelScope.launch {
                _viewState.postValue(ViewState.Loading(LoadingType.Progress))
                setRefill()
            }
        }
    }

    private fun onNewCardAdded() {
        _viewState.postValue(ViewState.Loading(LoadingType.Progress))
        viewModelScope.launch {
            fetchCardIdByInvoiceId()
        }
    }

    // Resolves the id of the newly added card from the invoice of the add-card link
    private fun fetchCardIdByInvoiceId() {
        viewModelScope.launchSafe(onError = { e -> onError(e) }) {
            // The invoice id is converted with toInt before the lookup.
            val cardId = cardRepository.getCardIdByInvoiceId(addCardLink!!.invoiceId.toInt())
            onCardIdFetched(cardId)
        }
    }

    /**
     * isNewCard stays true here, so analytics in onRefillSet or onRefillSetError record the refill
     * as made with a new card.
     */
    private suspend fun onCardIdFetched(cardId: String) {
        form.cardId = cardId
        setRefill()
    }

    private suspend fun setRefill() {
        // The repository call runs on ioContext (IO by default), so the result handlers run off
        // the main thread and must post their states.
        withContext(ioContext) {
            when (val response = refillRepository.setRefill(form)) {
                is Response.Success -> onRefillSet(response.data)
                is Response.Failure -> onRefillSetError(response.data)
            }
        }
    }

    private fun onRefillSet(refillResponse: RefillFormResponse) {
        // Analytics are logged before the result screen is built, with true for success and the
        // refill type BY_FEE.
        refillAnalytics.onAddRefillClick(true, RefillType.BY_FEE, form.isNewCard)
        val title = resourceManager.getString(R.string.mfs_refill_success_title)
        val resultItems = refillResultItemsDataFactory.getResultItems(refillResponse)
        // Both buttons carry destinationId: one opens the auto-refills page and the other returns
        // to the main screen.
        val btn1 = ResultBtn(
            resourceManager.getString(R.string.mfs_result_open_auto_refills),
            ResultNavigation.ToRefillPage(destinationId)
        )
        val btn2 = ResultBtn(
            resourceManager.getString(R.string.mfs_result_return_to_main),
            ResultNavigation.Custom(destinationId)
        )
        val resultLauncher = ResultLauncher.Success(
            refillBtn = btn1,
            mainBtn = btn2,
            title = title,
            resultItems = resultItems,
        )
        _viewState.postValue(ViewState.Data(RefillByTariffViewState.RefillAdded(resultLauncher)))
    }

    private fun onRefillSetError(error: Throwable) {
        refillAnalytics.onAddRefillClick(false, RefillType.BY_FEE, form.isNewCard)
        onError(error)
    }

    /**
     * Every failure path ends here, from the link fetch, the card id lookup and a failed refill
     * response alike.
     */
    private fun onError(error: Throwable) {
        _viewState.postValue(ViewState.Error(error))
    }
}
