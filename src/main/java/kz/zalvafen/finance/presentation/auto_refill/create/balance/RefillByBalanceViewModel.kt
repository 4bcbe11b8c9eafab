/*
 * Drives a screen that creates an auto-refill triggered by a balance threshold. Actions from the
 * view arrive through onAction and are written into one mutable form; every data input ends with a
 * recheck that publishes whether the submit button is enabled. Entering a phone number can start
 * an operator lookup, and amount and threshold text is cleaned, reformatted and validated.
 * Submitting sends the form at once for a saved card; for a new card it fetches an add-card link,
 * waits for a NewCardAdded action, resolves the card id from the link's invoice id and then sends.
 * All results, loading and errors go out on one LiveData, so each new state replaces the previous
 * one.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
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
import kz.zalvafen.finance.domain.model.auto_refill.RefillByBalanceForm
import kz.zalvafen.finance.domain.model.auto_refill.RefillFormException
import kz.zalvafen.finance.domain.model.auto_refill.RefillFormResponse
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.domain.model.transfer.phone.TelecomOperator
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.EpayCardRepository
import kz.zalvafen.finance.domain.repository.OperatorRepository
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.presentation.MfsTheme
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.auto_refill.create.RefillResultItemsDataFactory
import kz.zalvafen.finance.presentation.common.AmountFormatter
import kz.zalvafen.finance.presentation.mapper.card.CardToCardUiMapper
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.result.ResultBtn
import kz.zalvafen.finance.presentation.result.ResultLauncher

internal class RefillByBalanceViewModel(
    private val refillRepository: RefillRepository,
    private val operatorRepository: OperatorRepository,
    private val cardRepository: CardRepository,
    private val epayCardRepository: EpayCardRepository,
    private val cardUiMapper: CardToCardUiMapper,
    private val resourceManager: ResourceManager,
    private val refillResultItemsDataFactory: RefillResultItemsDataFactory,
    private val userData: UserData,
    private val amountFormatter: AmountFormatter,
    private val refillAnalytics: RefillAnalytics,
    private val ioContext: CoroutineContext = Dispatchers.IO,
    private val mfsThemeProvider: MfsThemeProvider
) : ViewModel() {

    /**
     * The one form that every handler mutates and that setRefill sends as is; its refill type is
     * fixed to BY_THRESHOLD.
     */
    private val form: RefillByBalanceForm = RefillByBalanceForm(
        RefillType.BY_THRESHOLD
    )
    /**
     * Stays 0 until an OnDestinationIdFetched input arrives, and is passed to both result buttons
     * in onRefillSet.
     */
    private var destinationId: Int = 0
    /**
     * Replaced whole by CardListAdded and starts empty, so a PickCardClick before that publishes
     * an empty list.
     */
    private var cards: List<Card> = listOf()
    /**
     * Set only in onEpayLinkFetched; its invoiceId is what fetchCardIdByInvoiceId later turns into
     * a card id.
     */
    private var addCardLink: AddCardLink? = null

    /**
     * Main-thread handlers set value directly, while code that may run on ioContext or after a
     * suspension uses postValue.
     */
    private val _viewState = MutableLiveData<ViewState<RefillByBalanceViewState>>()
    val viewState: LiveData<ViewState<RefillByBalanceViewState>> get() = _viewState

    init {
        // The seeded phone equals the user's own number, so no operator lookup starts, but
        // onDataInput still publishes the initial button state.
        onDataInput(RefillByBalanceAction.DataInput.PhoneInput(userData.phoneNumber))
    }

    fun onAction(action: RefillByBalanceAction) {
        when (action) {
            is RefillByBalanceAction.DataInput -> onDataInput(action)
            RefillByBalanceAction.AddBtnClick -> onAddBtnClick()
            RefillByBalanceAction.PickCardClick -> onPickCardClick()
            is RefillByBalanceAction.CardListAdded -> cards = action.cards
            RefillByBalanceAction.AddCardConfirmed -> onAddCardConfirmed()
            RefillByBalanceAction.NewCardAdded -> onNewCardAdded()
        }
    }

    private fun onPickCardClick() {
        val pickCardUi = cards.map(cardUiMapper::map)
        _viewState.value = ViewState.Data(RefillByBalanceViewState.PickCardDataReady(pickCardUi))
    }

    private fun onDataInput(action: RefillByBalanceAction.DataInput) {
        when (action) {
            is RefillByBalanceAction.DataInput.PhoneInput -> onPhoneInput(action.phone)
            is RefillByBalanceAction.DataInput.AmountInput -> onAmountInput(action.amount)
            is RefillByBalanceAction.DataInput.ThresholdInput -> onThresholdInput(action.threshold)
            is RefillByBalanceAction.DataInput.CardInput -> onCardInput(action.cardId)
            is RefillByBalanceAction.DataInput.OnDestinationIdFetched -> destinationId =
                    action.destinationId
            RefillByBalanceAction.DataInput.NewCardInput -> onNewCardInput()
        }
        // Runs after every data input, including a destination id, so the button state always
        // reflects the latest form.
        checkBtnState()
    }

    private fun checkBtnState() {
        val state = RefillByBalanceViewState.OnBtnStateChanged(form.isFormValid())
        _viewState.value = ViewState.Data(state)
    }

    private fun onAmountInput(amount: String) {
        val cleanAmount = amountFormatter.getCleanAmount(amount)
        // Comparing with the stored amount means that when the view echoes back already formatted
        // text, its clean digits match and no new AmountChanged is posted; with no stored amount
        // the string "null" never matches.
        if (cleanAmount != form.amount.toString())
            onAmountChanged(cleanAmount)

        // Empty or non-numeric text, or a value too large for Int, becomes null, which skips the
        // error branch below.
        form.amount = cleanAmount.toIntOrNull()

        if (!form.isAmountValid() && form.amount != null) {
            // Anything invalid that is not below MIN_AMOUNT is reported with the maximum-amount
            // message.
            val errorMessage = when (form.amount!! < RefillByBalanceForm.MIN_AMOUNT) {
                true -> resourceManager.getString(R.string.mfs_refill_min_amount_error)
                false -> resourceManager.getString(R.string.mfs_refill_max_amount_error)
            }
            _viewState.value =
                    ViewState.Error(RefillFormException.AmountException(errorMessage))
        }
    }

    private fun onAmountChanged(amount: String) {
        val formattedAmount: String = amountFormatter.getFormattedAmount(amount)
        val state = RefillByBalanceViewState.AmountChanged(
            formattedAmount = formattedAmount,
            selection = getSelectionIndex(formattedAmount)
        )
        // Posted, so observers get AmountChanged after any Error and button state that
        // onAmountInput and onDataInput set synchronously in the same call.
        _viewState.postValue(ViewState.Data(state))
    }

    private fun onCardInput(cardId: String) {
        // Picking a saved card clears the new-card flag, so onAddBtnClick sends the request
        // instead of asking for confirmation.
        form.isNewCard = false
        form.cardId = cardId
    }

    private fun onPhoneInput(phone: String?) {
        form.phone = phone
        val isUserPhone: Boolean = (form.phone == userData.phoneNumber)

        // The lookup runs only for a non-null number of valid length that differs from the user's
        // own.
        if (form.isPhoneLengthValid() && !isUserPhone && phone != null) {
            checkIsInternalClient(phone)
        }
    }

    private fun onThresholdInput(threshold: String) {
        val cleanThreshold = amountFormatter.getCleanAmount(threshold)
        if (cleanThreshold != form.threshold.toString())
            onThresholdChanged(cleanThreshold)

        form.threshold = cleanThreshold.toIntOrNull()

        if (!form.isThresholdValid() && form.threshold != null) {
            // Unlike the amount error, this one carries no message string.
            _viewState.value = ViewState.Error(RefillFormException.ThresholdException)
        }
    }

    private fun onThresholdChanged(threshold: String) {
        val formattedThreshold: String = amountFormatter.getFormattedAmount(threshold)

        val state = RefillByBalanceViewState.ThresholdChanged(
            formattedThreshold = formattedThreshold,
            selection = getSelectionIndex(formattedThreshold)
        )
        _viewState.postValue(ViewState.Data(state))
    }

    private fun getSelectionIndex(amount: String): Int {
        val selection = amount.indexOf(resourceManager.getString(R.string.mfs_tenge_char))
        // If the tenge string is found at index 4, the caret goes to 4; when it is absent, 0 is
        // returned instead of -1.
        return if (selection >= 0) selection else 0
    }

    private fun onNewCardInput() {
        // The id is cleared here and filled in only after the new card is added and resolved by
        // invoice id.
        form.cardId = null
        form.isNewCard = true
    }

    private fun onAddCardConfirmed() {
        // Loading is shown synchronously, before the link request starts.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            fetchEpayLink()
        }
    }

    /**
     * Failures of the link request are routed to onError instead of reaching the coroutine's
     * caller.
     */
    private fun fetchEpayLink() = viewModelScope.launchSafe(::onError) {
        val epayLink = epayCardRepository.getAddCardLink()
        onEpayLinkFetched(epayLink)
    }

    private fun onEpayLinkFetched(cardLink: AddCardLink) {
        addCardLink = cardLink
        // The view receives only the link; the invoice id stays in addCardLink.
        val state = RefillByBalanceViewState.AddCardLinkFetched(cardLink.epayLink)
        _viewState.postValue(ViewState.Data(state))
    }

    // a new card needs confirmation first, otherwise the refill request is sent
    private fun onAddBtnClick() {
        if (form.isNewCard) {
            _viewState.value = ViewState.Data(RefillByBalanceViewState.AddNewCardConfirmDialog)
        } else {
            _viewState.value = ViewState.Loading(LoadingType.Progress)
            viewModelScope.launch { setRefill() }
        }
    }

    private fun onNewCardAdded() {
        // Sent by the view once the card has been added through the fetched link.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch { fetchCardIdByInvoiceId() }
    }

    private fun fetchCardIdByInvoiceId() = viewModelScope.launchSafe(::onError) {
        // The invoice id held as a string is parsed to Int before the lookup.
        val invoiceId = addCardLink!!.invoiceId.toInt()
        val cardId = cardRepository.getCardIdByInvoiceId(invoiceId)
        onCardIdFetched(cardId)
    }

    /**
     * isNewCard stays true here, so the analytics event for this request reports a new card.
     */
    private suspend fun onCardIdFetched(cardId: String) {
        form.cardId = cardId
        setRefill()
    }

    /**
     * Runs on ioContext, which is why the handlers it reaches publish with postValue.
     */
    private suspend fun setRefill() = withContext(ioContext) {
        when (val response = refillRepository.setRefill(form)) {
            is Response.Success -> onRefillSet(response.data)
            is Response.Failure -> onRefillSetError(response.data)
        }
    }

    private fun onRefillSet(refillResponse: RefillFormResponse) {
        // Analytics is recorded before the result screen data is built.
        refillAnalytics.onAddRefillClick(
            success = true,
            type = RefillType.BY_THRESHOLD,
            newCard = form.isNewCard
        )

        val title = resourceManager.getString(R.string.mfs_refill_success_title)
        val items = refillResultItemsDataFactory.getResultItems(refillResponse)
        val btn1 = ResultBtn(
            title = resourceManager.getString(R.string.mfs_result_open_auto_refills),
            navigation = ResultNavigation.ToRefillPage(destinationId)
        )
        val btn2 = ResultBtn(
            title = resourceManager.getString(R.string.mfs_result_return_to_main),
            navigation = ResultNavigation.Custom(destinationId)
        )
        val resultUi = ResultLauncher.Success(
            btn1, btn2, title, items = items
        )
        _viewState.postValue(ViewState.Data(RefillByBalanceViewState.RefillAdded(resultUi)))
    }

    private fun onRefillSetError(error: Throwable) {
        refillAnalytics.onAddRefillClick(
            success = false,
            type = RefillType.BY_THRESHOLD,
            newCard = form.isNewCard
        )
        // The failure is shown like any other error after the failed attempt is logged.
        onError(error)
    }

    private fun checkIsInternalClient(phone: String) {
        // Lookup failures go to onFetchOperatorError instead of the generic onError.
        viewModelScope.launchSafe(::onFetchOperatorError) {
            val operator = operatorRepository.getOperator(phone)
            onOperatorFetched(operator)
        }
    }

    private fun onFetchOperatorError(error: Throwable) {
        // A failed lookup counts as an invalid operator, so the button is disabled before the
        // error is shown.
        form.isOperatorValid = false
        checkBtnState()
        onError(error)
    }

    private fun onOperatorFetched(operator: TelecomOperator) {
        // Only numbers of internal clients keep the form valid.
        form.isOperatorValid = operator.isClientInternal
        checkBtnState()

        if (!operator.isClientInternal) {
            // The message names the operator of the active theme, one string for each of the two
            // themes.
            val errorMessage: String = when (mfsThemeProvider.getTheme()) {
        MfsTheme.TELE2 -> resourceManager.getString(R.string.mfs_not_tele2_user)
        MfsTheme.ALTEL -> resourceManager.getString(R.string.mfs_not_altel_user)
    }
            onError(RefillFormException.PhoneException(errorMessage))
        }
    }

    private fun onError(error: Throwable) {
        // Posting lets background coroutines and launchSafe error handlers call this from any
        // thread.
        _viewState.postValue(ViewState.Error(error))
    }
}
