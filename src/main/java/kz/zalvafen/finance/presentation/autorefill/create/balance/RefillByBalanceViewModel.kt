/*
 * Drives a screen that sets up an automatic phone balance top-up triggered by a threshold. UI
 * actions enter through action() and update one shared mutable form, then mirror it into uiState,
 * where the button is enabled by form.isFormValid(). Navigation is requested through effects, and
 * each screen's answer returns as OnNavigationResult. An existing card goes straight to setRefill.
 * A new card goes through the confirm dialog, the add-card link, the web view, NewCardAdded and
 * the card id lookup by invoice id before setRefill. Every failure ends in the snackbar shown by
 * onError, which also clears loading.
 */
package kz.zalvafen.finance.presentation.autorefill.create.balance

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.zalvafen.finance.domain.repository.UserDataRepository as UserData
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely
import kz.zalvafen.core.ui.viewmodel.DefaultViewModel
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.model.refill.AddCardLink
import kz.zalvafen.finance.domain.model.refill.Card
import kz.zalvafen.finance.domain.model.refill.RefillByBalanceForm
import kz.zalvafen.finance.domain.model.refill.RefillFormResponse
import kz.zalvafen.finance.domain.model.refill.RefillType
import kz.zalvafen.finance.domain.model.transfer.phone.TelecomOperator
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.EpayCardRepository
import kz.zalvafen.finance.domain.repository.OperatorRepository
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.presentation.MfsTheme
import kz.zalvafen.finance.presentation.MfsThemeProvider
import kz.zalvafen.finance.presentation.autorefill.create.RefillResultItemsDataFactory
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.mapper.card.CardToCardUiMapper
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.result.ResultBtn
import kz.zalvafen.finance.presentation.result.ResultLauncher

/**
 * The launcher is used only to read destinationId, which both result-page buttons later navigate
 * with.
 */
internal class RefillByBalanceViewModel(
    launcher: RefillByBalanceLauncher,
    private val refillRepository: RefillRepository,
    private val operatorRepository: OperatorRepository,
    private val refillCardRepository: CardRepository,
    private val epayCardRepository: EpayCardRepository,
    private val cardUiMapper: CardToCardUiMapper,
    private val resourceManager: ResourceManager,
    private val refillResultItemsDataFactory: RefillResultItemsDataFactory,
    private val userData: UserData,
    private val refillAnalytics: RefillAnalytics,
    private val mfsThemeProvider: MfsThemeProvider,
) :
    DefaultViewModel<RefillByBalanceAction, RefillByBalanceUiState, RefillByBalanceEffect>(
        RefillByBalanceUiState()
    ) {

    /**
     * Filled only by CardListAdded; until then the card picker opens with an empty list.
     */
    private var cards: List<Card> = emptyList()
    /**
     * Set in onAddCardConfirmed and read with !! in fetchCardIdByInvoiceId, so NewCardAdded must
     * only come after the link was fetched.
     */
    private var addCardLink: AddCardLink? = null
    private var destinationId = launcher.destinationId

    /**
     * Every input handler mutates this one form, and it is sent whole to
     * refillRepository.setRefill; its type is fixed to BY_THRESHOLD, matching the analytics calls.
     */
    private val form = RefillByBalanceForm(RefillType.BY_THRESHOLD)

    init {
        // Routing the user's own number through action() prefills the phone field and runs
        // checkBtnState; since it equals getPhoneNumber(), the operator check is skipped and
        // isOperatorValid becomes true.
        action(RefillByBalanceAction.DataInput.PhoneInput(userData.getPhoneNumber()))
    }

    override fun action(action: RefillByBalanceAction) {
        when(action) {
            is RefillByBalanceAction.DataInput -> onDataInput(action)
            RefillByBalanceAction.AddBtnClick -> onAddBtnClick()
            RefillByBalanceAction.PickCardClick -> onPickCardClick()
            is RefillByBalanceAction.CardListAdded -> onCardListAdded(action.cards)
            RefillByBalanceAction.NewCardAdded -> onNewCardAdded()
            RefillByBalanceAction.OnPickContactClicked -> onPickContactClicked()
            RefillByBalanceAction.OnBackClicked -> onBackClicked()
            is RefillByBalanceAction.OnNavigationResult -> onNavigationResult(action.result)
        }
    }

    /**
     * The result type decides the branch: CardUi is an existing card, String is the title of the
     * new-card option, ConfirmResult comes from the add-card dialog; any other value is ignored.
     */
    private fun onNavigationResult(result: Any?) {
        when(result) {
            is CardUi -> onCardInput(result)
            is String -> onNewCardInput(result)
            is ConfirmResult -> onConfirmResult(result)
        }
    }

    private fun onConfirmResult(result: ConfirmResult) {
        when(result) {
            is ConfirmResult.OnActionBtnClicked -> onAddCardConfirmed()
            ConfirmResult.OnCancelBtnClicked -> Unit
        }
    }

    private fun onPickCardClick() {
        // Cards are mapped at click time, so the picker shows whatever list CardListAdded stored
        // last.
        val list = cards.map { cardUiMapper.map(it) }
        setEffectSafely(RefillByBalanceEffect.OpenPickCardPage(list))
    }

    private fun onCardListAdded(cards: List<Card>) {
        this.cards = cards
    }

    private fun onDataInput(action: RefillByBalanceAction.DataInput) {
        when(action) {
            is RefillByBalanceAction.DataInput.AmountInput -> onAmountInput(action.amount)
            is RefillByBalanceAction.DataInput.PhoneInput -> onPhoneInput(action.phone)
            is RefillByBalanceAction.DataInput.ThresholdInput -> onThresholdInput(action.threshold)
        }
        // Runs after the specific handler's setState, so it copies the already updated state and
        // only overrides isButtonEnabled.
        checkBtnState()
    }

    private fun checkBtnState() {
        setState(uiState.value.copy(isButtonEnabled = form.isFormValid()))
    }

    private fun onAmountInput(newAmount: String) {
        val amountFiltered = newAmount.filter { it.isDigit() }
        // Non-digits are dropped and at most five digits kept, e.g. "1 2a345678" becomes "12345"
        // and 12345; empty or digit-free input yields null.
        form.amount = amountFiltered.take(5).toIntOrNull()

        // Null amount gives no error, so an empty field shows nothing; otherwise 100..20000 is
        // accepted, e.g. 50 gets the min error and 25000 the max error.
        val amountError = form.amount?.let { amount ->
            when {
                amount < 100 ->
                    resourceManager.getString(R.string.mfs_refill_min_amount_error)
                amount > 20000 ->
                    resourceManager.getString(R.string.mfs_refill_max_amount_error)
                else -> null
            }
        }

        // The field shows the parsed value, so "007" is redisplayed as "7".
        setState(
            uiState.value.copy(
                amount = form.amount?.toString() ?: "", amountError = amountError
            )
        )
    }

    private fun onCardInput(card: CardUi) {
        // Picking an existing card clears the new-card flag so onAddBtnClick skips the confirm
        // dialog.
        form.isNewCard = false
        form.cardId = card.id

        setState(
            uiState.value.copy(
                isButtonEnabled = form.isFormValid(), cardLabel = card.cardMask
            )
        )
    }

    private fun onBackClicked() {
        setEffectSafely(RefillByBalanceEffect.Back)
    }

    private fun onPickContactClicked() {
        setEffectSafely(RefillByBalanceEffect.OpenContactPicker)
    }

    private fun onPhoneInput(phone: String?) {
        form.phone = phone
        // Any earlier operator error is cleared on every phone change.
        setState(
            uiState.value.copy(phone = phone ?: "", operatorError = null)
        )

        // The operator is only checked for numbers other than the user's own
        val isMyPhone = form.phone == userData.getPhoneNumber()
        val isPhoneLengthValid = form.isPhoneLengthValid()
        // The operator lookup is asynchronous; its result lands in onOperatorFetched or
        // onFetchOperatorError, which rerun checkBtnState. For other numbers, isOperatorValid
        // keeps its earlier value until then.
        if (isPhoneLengthValid && !isMyPhone && phone != null) {
            checkIsInternalClient(phone)
        }
        if (isMyPhone) {
            form.isOperatorValid = true
        }
    }

    private fun onThresholdInput(newThreshold: String) {
        val thresholdFiltered = newThreshold.filter { it.isDigit() }
        form.threshold = thresholdFiltered.take(5).toIntOrNull()

        // Unlike amount, an empty threshold (null) shows the threshold error.
        val thresholdError = if (form.isThresholdValid() && form.threshold != null) null
        else resourceManager.getString(R.string.mfs_refill_threshold_error)

        setState(
            uiState.value.copy(
                threshold = form.threshold?.toString() ?: "", thresholdError = thresholdError
            )
        )
    }

    private fun onNewCardInput(title: String) {
        // The card id is cleared because the real id only exists after the web view flow, in
        // onCardIdFetched.
        form.cardId = null
        form.isNewCard = true

        setState(uiState.value.copy(isButtonEnabled = form.isFormValid(), cardLabel = title))
    }

    private fun onAddCardConfirmed() {
        // Loading stays on through the web view; onError turns it off if fetching the link fails.
        setState(uiState.value.copy(isLoading = true))

        viewModelScope.launchSafe(onError = ::onError) {
            // Stored so the invoice id can be used after the web view reports NewCardAdded.
            addCardLink = epayCardRepository.getAddCardLink()
            setEffectSafely(RefillByBalanceEffect.AddCardWebViewPage(addCardLink!!.epayLink))
        }
    }

    private fun onAddBtnClick() {
        // A new card needs confirmation first; the confirm result reaches onAddCardConfirmed
        // through onNavigationResult.
        if (form.isNewCard) {
            setEffectSafely(RefillByBalanceEffect.OpenAddNewCardConfirmDialog)
        } else {
            viewModelScope.launch {
                setState(uiState.value.copy(isLoading = true))
                // setRefill starts its own coroutine, so this launch only wraps the loading state
                // update.
                setRefill()
            }
        }
    }

    /**
     * Called after the add-card web view reports success; loading is set again because the refill
     * is submitted next.
     */
    private fun onNewCardAdded() {
        setState(uiState.value.copy(isLoading = true))
        viewModelScope.launch {
            fetchCardIdByInvoiceId()
        }
    }

    private fun fetchCardIdByInvoiceId() {
        viewModelScope.launchSafe(onError = ::onError) {
            // The invoice id is converted with toInt, so a non-numeric value throws inside
            // launchSafe and ends in onError.
            val cardId = refillCardRepository.getCardIdByInvoiceId(addCardLink!!.invoiceId.toInt())
            onCardIdFetched(cardId)
        }
    }

    private fun onCardIdFetched(cardId: String) {
        // isNewCard is still true here, so the analytics in onRefillSet and onRefillSetError
        // record a new-card refill.
        form.cardId = cardId
        setRefill()
    }

    private fun setRefill() {
        // Failures go to onRefillSetError so a failed analytics event is sent before the snackbar.
        viewModelScope.launchSafe(onError = ::onRefillSetError) {
            val refillResponse = refillRepository.setRefill(form)
            onRefillSet(refillResponse)
        }
    }

    /**
     * On success the result page replaces the screen, so isLoading is not reset here.
     */
    private fun onRefillSet(refillResponse: RefillFormResponse) {
        refillAnalytics.onAddRefillClick(
            isSuccess = true, refillType = RefillType.BY_THRESHOLD, isNewCard = form.isNewCard
        )

        val title = resourceManager.getString(R.string.mfs_refill_success_title)
        val resultItems = refillResultItemsDataFactory.getResultItems(refillResponse)
        // Both buttons navigate with destinationId, one to the refill page and one to a custom
        // destination.
        val returnToSettingsBtn = ResultBtn(
            text = resourceManager.getString(R.string.mfs_result_open_auto_refills),
            destination = ResultNavigation.ToRefillPage(destinationId)
        )
        val returnToMainBtn = ResultBtn(
            text = resourceManager.getString(R.string.mfs_result_return_to_main),
            destination = ResultNavigation.Custom(destinationId)
        )
        setEffectSafely(
            RefillByBalanceEffect.OpenResultPage(
                ResultLauncher.Success(
                    btn = returnToSettingsBtn,
                    btnSecondary = returnToMainBtn,
                    title = title,
                    resultItems = resultItems
                )
            )
        )
    }

    private fun onRefillSetError(error: Throwable) {
        refillAnalytics.onAddRefillClick(
            isSuccess = false, refillType = RefillType.BY_THRESHOLD, isNewCard = form.isNewCard
        )
        onError(error)
    }

    private fun checkIsInternalClient(phone: String) {
        viewModelScope.launchSafe(onError = ::onFetchOperatorError) {
            val phoneOperator = operatorRepository.getOperator(phone)
            onOperatorFetched(phoneOperator)
        }
    }

    private fun onFetchOperatorError(throwable: Throwable) {
        // A failed lookup marks the operator invalid and disables the button; a null message
        // leaves operatorError null.
        form.isOperatorValid = false
        checkBtnState()

        setState(
            uiState.value.copy(operatorError = throwable.message)
        )
    }

    private fun onOperatorFetched(operator: TelecomOperator) {
        // Only internal clients pass; for others the error text is picked by the current theme.
        form.isOperatorValid = operator.isClientInternal
        checkBtnState()

        if (operator.isClientInternal) {
            return
        }

        val operatorError = when(mfsThemeProvider.theme) {
            MfsTheme.ALTEL -> resourceManager.getString(R.string.mfs_not_altel_user)
            MfsTheme.TELE2 -> resourceManager.getString(R.string.mfs_not_tele2_user)
        }

        setState(uiState.value.copy(operatorError = operatorError))
    }

    private fun onError(error: Throwable) {
        // An error without a message shows the general failure text.
        (error.message ?: resourceManager.getString(R.string.mfs_result_failure_title)).let {
            // Replacing lce with an error snackbar and setting isLoading false ends any loading
            // started by the add, card or refill flows.
            setState(
                uiState.value.copy(
                    lce = LCEState.Snackbar(
                        text = ResourceText.String(it),
                        action = LCEState.Snackbar.Action.Icon(ResourceImage.Vector(Icons.Default.Close)),
                        type = SnackbarType.Error
                    ), isLoading = false
                )
            )
        }
    }
}
