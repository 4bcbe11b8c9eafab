/*
 * Drives the auto-refill management screen: it loads the user's refills and saved cards in
 * parallel, maps them into UI state and runs deletions through a confirmation dialog. The screen
 * sends actions to action(), which hands each one to a private handler; the confirmation screen's
 * answer comes back as a navigation result and carries out whichever deletion is pending. The
 * handlers share the cached cards and refills lists, which the fetch methods overwrite, and the
 * refillToDelete/cardIdToDelete pair, which the dialog handlers set before the confirm button
 * reads them. Several handlers set appBarAdditionalActionEnabled to true before a request and back
 * to false when it finishes or fails. Failures are shown as an error snackbar by onError.
 */
package kz.zalvafen.finance.presentation.autorefill.existent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely
import kz.zalvafen.core.ui.extension.setState
import kz.zalvafen.core.ui.viewmodel.DefaultViewModel
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.model.refill.AddCardLink
import kz.zalvafen.finance.domain.model.refill.AddingRefillIsNotAvailableException
import kz.zalvafen.finance.domain.model.refill.AvailableToAddRefill
import kz.zalvafen.finance.domain.model.refill.RefillType
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.EpayCardRepository
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.domain.usecase.refill.FetchRefillUseCase
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.confirm.CardConfirmationDataFactory
import kz.zalvafen.finance.presentation.confirm.RefillConfirmationDataFactory
import kz.zalvafen.finance.presentation.mapper.card.CardToCardUiMapper
import kz.zalvafen.finance.presentation.mapper.refill.RefillUiMapper
import kz.zalvafen.finance.presentation.mapper.refill.RefillUiToRefillItemMapper
import kz.zalvafen.finance.presentation.model.confirm.CardConfirmationType
import kz.zalvafen.finance.presentation.model.confirm.RefillConfirmationType
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.model.refill.RefillUi
import kz.zalvafen.finance.presentation.navigation.refill.RefillNavigation

/**
 * defaultDispatcher is used only to map refills into list items, so a test can pass its own
 * dispatcher.
 */
class RefillMainViewModel(
    private val refillRepository: RefillRepository,
    private val refillCardRepository: CardRepository,
    private val epayCardRepository: EpayCardRepository,

    private val cardUiMapper: CardToCardUiMapper,
    private val refillUiMapper: RefillUiMapper,
    private val fetchRefillUseCase: FetchRefillUseCase,
    private val refillAnalytics: RefillAnalytics,
    private val cardConfirmationDataFactory: CardConfirmationDataFactory,
    private val refillConfirmationDataFactory: RefillConfirmationDataFactory,
    private val launcher: RefillMainLauncher,
    private val refillUiToRefillItemMapper: RefillUiToRefillItemMapper,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : DefaultViewModel<RefillMainAction, RefillMainUiState, RefillMainEffect>(
    initialState = RefillMainUiState()
) {
    /**
     * Keeps the last add-card link fetched in onEpayLinkFetched.
     */
    private var addCardLink: AddCardLink? = null

    /**
     * Mapped copies of the last loaded data, replaced as a whole by fetchCards and fetchRefills;
     * screen items are matched back to them by id.
     */
    private var cards = emptyList<CardUi>()
    private var refills = emptyList<RefillUi>()

    /**
     * Pending deletion target for the confirmation dialog; each dialog handler clears the other
     * field so that only one target is set.
     */
    private var refillToDelete: RefillUi? = null
    private var cardIdToDelete: String? = null

    override fun action(action: RefillMainAction) {
        when (action) {
            is RefillMainAction.OnAddNewCardClicked -> onAddNewCardClicked()
            is RefillMainAction.OnAddRefillBtnClicked -> onAddRefillBtnClick()
            is RefillMainAction.OnCardDeleteClicked -> onDeleteCardClicked(
                card = action.card
            )

            is RefillMainAction.OnRefreshPageClicked -> fetchPageData()
            is RefillMainAction.OnNewCardAdded -> onNewCardAdded()
            is RefillMainAction.OnRefillClicked -> onRefillClicked(action.refill)
            is RefillMainAction.OnRefillDeleteIconClicked -> onRefillDeleteIconClicked(action.refill)
            is RefillMainAction.OnBackClicked -> setEffectSafely(
                RefillMainEffect.NavigateTo(RefillNavigation.ToMainPage(launcher.destinationId))
            )
            // Every resume reloads both lists, so returning from an edit or add page shows fresh
            // data, or moves to the FAQ page if no refills remain.
            RefillMainAction.OnResume -> fetchPageData()
            is RefillMainAction.OnNavigationResult -> onNavigationResult(action.result)
        }
    }

    /**
     * Results of any other type are ignored.
     */
    private fun onNavigationResult(result: Any?) {
        when (result) {
            is ConfirmResult -> onConfirmResult(result)
        }
    }

    private fun onConfirmResult(result: ConfirmResult) {
        when (result) {
            is ConfirmResult.OnActionBtnClicked -> onConfirmBtnClick()
            // Cancelling keeps the stored target; the next delete click overwrites it.
            ConfirmResult.OnCancelBtnClicked -> Unit
        }
    }

    /**
     * Both requests run at once inside coroutineScope, and awaitAll waits for both so the cached
     * fields are filled before they are read; if either request throws, the other is cancelled and
     * the exception leaves the block before any state is set.
     */
    private fun fetchPageData() = viewModelScope.launchSafe(onError = ::onError) {
        coroutineScope {
            val refillsRequest = async { fetchRefills() }
            val cardsRequest = async { fetchCards() }
            awaitAll(refillsRequest, cardsRequest)
        }
        // With no refills the user is sent to the FAQ page, even if cards loaded; for example zero
        // refills and two cards still navigates away.
        if (refills.isEmpty()) {
            setEffectSafely(
                effect = RefillMainEffect.NavigateTo(RefillNavigation.ToRefillFaqPage(launcher.destinationId))
            )
        } else {
            setState(
                newState = uiState.value.copy(
                    lce = LCEState.Content,
                    cards = ImmutableList(cards),
                    refillItems = getRefillItems(),
                    appBarAdditionalActionEnabled = false
                )
            )
        }
    }

    private fun onRefillClicked(refillItem: RefillMainUiState.RefillItem) {
        // If the cached list no longer holds this id, the click does nothing.
        val refill = refills.find { it.id == refillItem.id } ?: return
        // Only threshold and fee refills have edit pages; the other types yield null, so no effect
        // is sent.
        when (refill.type) {
            RefillType.BY_THRESHOLD -> RefillNavigation.ToRefillByBalanceEditPage(refill)
            RefillType.BY_FEE -> RefillNavigation.ToRefillByTariffEditPage(refill)
            RefillType.BY_PERIOD -> null
            RefillType.UNKNOWN -> null
        }?.also {
            setEffectSafely(
                effect = RefillMainEffect.NavigateTo(it)
            )
        }
    }

    private fun onDeleteCardClicked(card: CardUi) {
        refillToDelete = null
        cardIdToDelete = card.id
        val confirmationType = CardConfirmationType.DeleteCard(
            cardMask = card.cardMask.takeLast(4)
        )
        val confirmationData = cardConfirmationDataFactory.getConfirmationData(
            type = confirmationType
        )
        setEffectSafely(RefillMainEffect.ShowConfirmationDialog(confirmationData))
    }

    private fun onRefillDeleteIconClicked(refillItem: RefillMainUiState.RefillItem) {
        // The type is checked on the screen item before the cached refill is looked up.
        if (refillItem.type != RefillType.BY_PERIOD) {
            // Only periodic refills can be deleted from this screen
            return
        }
        val refill = refills.find { it.id == refillItem.id } ?: return
        refillToDelete = refill
        cardIdToDelete = null
        val confirmationData = refillConfirmationDataFactory.getConfirmationData(
            type = RefillConfirmationType.DELETE_REFILL
        )
        setEffectSafely(RefillMainEffect.ShowConfirmationDialog(confirmationData))
    }

    private fun onConfirmBtnClick() {
        setState(
            newState = uiState.value.copy(
                appBarAdditionalActionEnabled = true
            )
        )
        // A pending card is checked first, then a pending refill; with neither set only the flag
        // changes.
        if (cardIdToDelete != null) {
            viewModelScope.launch {
                deleteCard(cardIdToDelete!!)
            }
        } else if (refillToDelete != null) {
            viewModelScope.launch {
                deleteRefill(refillToDelete!!)
            }
        }
    }

    private fun onAddNewCardClicked() = viewModelScope.launchSafe(
        onError = { error ->
            onError(error)
        }
    ) {
        // The flag is set before the link request so it is already on while the request runs.
        setState(
            newState = uiState.value.copy(
                appBarAdditionalActionEnabled = true
            )
        )
        val cardLink = epayCardRepository.getAddCardLink()
        onEpayLinkFetched(cardLink)
    }

    private fun onNewCardAdded() = viewModelScope.launchSafe(onError = ::onError) {
        fetchCards()
        setState(
            newState = uiState.value.copy(
                cards = ImmutableList(cards)
            )
        )
    }

    /**
     * The returned URL is opened in a web view; OnNewCardAdded later reloads the card list.
     */
    private fun onEpayLinkFetched(cardLink: AddCardLink) {
        addCardLink = cardLink
        setState(
            newState = uiState.value.copy(
                appBarAdditionalActionEnabled = false
            )
        )
        setEffectSafely(
            effect = RefillMainEffect.OpenAddCardWebView(
                url = cardLink.epayLink
            )
        )
    }

    private fun deleteRefill(refill: RefillUi) {
        // Analytics get false with the refill's type on failure and true only after the repository
        // call returns.
        viewModelScope.launchSafe(
            onError = { error ->
                refillAnalytics.onDeleteRefillClick(false, refill.type)
                onError(error)
            }
        ) {
            refillRepository.deleteRefill(refill.id)
            refillAnalytics.onDeleteRefillClick(true, refill.type)
            // The refresh starts as its own coroutine with its own error handling.
            onRefillDeleted()
        }
    }

    private fun onRefillDeleted() = viewModelScope.launchSafe(onError = ::onError) {
        // Only refills are reloaded here; the cached cards and card state are left as they were.
        fetchRefills()
        if (refills.isEmpty()) {
            setEffectSafely(
                effect = RefillMainEffect.NavigateTo(RefillNavigation.ToRefillFaqPage(launcher.destinationId))
            )
        } else {
            // When the list is not empty, the flag is reset together with the new items.
            setState(
                newState = uiState.value.copy(
                    refillItems = getRefillItems(),
                    appBarAdditionalActionEnabled = false
                )
            )
        }
    }

    private fun deleteCard(
        cardId: String
    ) = viewModelScope.launchSafe(
        onError = { error ->
            refillAnalytics.onDeleteCardClick(false)
            onError(error)
        }
    ) {
        // After deleting, the whole page is reloaded, which also resets the flag or leads to the
        // FAQ page when no refills remain.
        refillCardRepository.deleteCard(cardId = cardId)
        refillAnalytics.onDeleteCardClick(true)
        fetchPageData()
    }

    private fun onAddRefillBtnClick() {
        setState(
            newState = uiState.value.copy(
                appBarAdditionalActionEnabled = true
            )
        )
        // A failed availability check only resets the flag; no snackbar is shown for it.
        viewModelScope.launchSafe(
            onError = {
                setState(
                    newState = uiState.value.copy(
                        appBarAdditionalActionEnabled = false
                    )
                )
            }
        ) {
            val availableToAddRefill = refillRepository.checkAvailableToAddRefill()
            onAvailabilityToAddRefillChecked(availableToAddRefill)
        }
    }

    private fun onAvailabilityToAddRefillChecked(data: AvailableToAddRefill) {
        setState(
            newState = uiState.value.copy(
                appBarAdditionalActionEnabled = false
            )
        )
        // When adding is not allowed, the server message is wrapped in an exception so onError
        // shows it as the snackbar text.
        if (data.addAvailable) {
            setEffectSafely(
                effect = RefillMainEffect.NavigateTo(
                    RefillNavigation.ToNewRefillContainer(
                        destinationId = launcher.destinationId
                    )
                )
            )
        } else {
            onError(
                error = AddingRefillIsNotAvailableException(data.message)
            )
        }
    }

    private suspend fun fetchRefills() {
        val refills = fetchRefillUseCase.invoke()
        // Each domain refill is mapped in order and the result replaces the whole cached list.
        this.refills = refills.map { refill -> refillUiMapper.map(refill) }
    }

    private suspend fun fetchCards() {
        val cards = refillCardRepository.getCards()
        this.cards = cards.map { card -> cardUiMapper.map(card) }
    }

    /**
     * Item mapping runs on defaultDispatcher and reads the cached refills at the time of the call.
     */
    private suspend fun getRefillItems(): ImmutableList<RefillMainUiState.RefillItem> =
        withContext(defaultDispatcher) {
            ImmutableList(
                refills.map { refill -> refillUiToRefillItemMapper.map(refill) }
            )
        }

    /**
     * An error without a message shows the general failure text.
     */
    private fun onError(error: Throwable) {
        // Replaces the lce state with an error snackbar that has a close icon, and resets the flag
        // so a failed request does not leave it set.
        error.message.let { message ->
            setState(
                newState = uiState.value.copy(
                    lce = LCEState.Snackbar(
                        text = message?.let { ResourceText.String(it) } ?: ResourceText.Res(R.string.mfs_result_failure_title),
                        action = LCEState.Snackbar.Action.Icon(
                            value = ResourceImage.Vector(Icons.Default.Close)
                        ),
                        type = SnackbarType.Error
                    ),
                    appBarAdditionalActionEnabled = false
                )
            )
        }
    }
}
