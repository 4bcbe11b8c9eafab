/*
 * Drives the screen for setting up an auto-refill by tariff. It collects a tariff, a payment card
 * and the user's phone into a mutable form, submits the form, and routes the outcome to a result
 * page or an error snackbar. UI events arrive through action and go to private handlers, while
 * navigation results come back as untyped values and are sorted by their type. An existing card is
 * submitted at once. A new card first needs a confirm dialog, an add-card link, a web view and a
 * lookup of the card id by invoice id, and only then is the form submitted.
 */
package kz.zalvafen.finance.presentation.autorefill.create.tariff

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.zalvafen.finance.domain.model.UserData
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.compose.widget.snackbar.SnackbarType
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.extension.setEffectSafely
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.viewmodel.DefaultViewModel
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.model.refill.AddCardLink
import kz.zalvafen.finance.domain.model.refill.Card
import kz.zalvafen.finance.domain.model.refill.RefillByTariffForm
import kz.zalvafen.finance.domain.model.refill.RefillFormResponse
import kz.zalvafen.finance.domain.model.refill.RefillType
import kz.zalvafen.finance.domain.repository.CardRepository
import kz.zalvafen.finance.domain.repository.EpayCardRepository
import kz.zalvafen.finance.domain.repository.RefillRepository
import kz.zalvafen.finance.presentation.autorefill.create.RefillResultItemsDataFactory
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.mapper.card.CardToCardUiMapper
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.model.refill.TariffUi
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.result.ResultBtn
import kz.zalvafen.finance.presentation.result.ResultLauncher

class RefillByTariffViewModel(
    val launcher: RefillByTariffLauncher,
    private val userData: UserData,
    private val refillRepository: RefillRepository,
    private val refillCardRepository: CardRepository,
    private val epayCardRepository: EpayCardRepository,
    private val cardUiMapper: CardToCardUiMapper,
    private val resourceManager: ResourceManager,
    private val refillResultItemsDataFactory: RefillResultItemsDataFactory,
    private val refillAnalytics: RefillAnalytics,
    private val decimalFormatter: DecimalFormatter,
) : DefaultViewModel<RefillByTariffAction, RefillByTariffUiState, RefillByTariffEffect>(
    initialState = RefillByTariffUiState()
) {

    /**
     * Read once from the launcher and passed to both result buttons, so each navigation from the
     * result page is relative to the same destination.
     */
    private val destinationId: Int = launcher.destinationId

    /**
     * Mutated in place by the card handlers and sent whole by setRefill; the phone is filled in by
     * init.
     */
    private val form = RefillByTariffForm()
    private var tariff: TariffUi? = null
    /**
     * Set by fetchAddCardLink and read with !! in fetchCardIdByInvoiceId, so NewCardAdded must
     * only arrive after the link has been fetched.
     */
    private var addCardLink: AddCardLink? = null

    /**
     * Empty until CardListAdded arrives; before that the pick-card page opens with an empty list.
     */
    private var cards: List<Card> = emptyList()

    init {
        form.phone = userData.phoneNumber
    }

    override fun action(action: RefillByTariffAction) {
        when (action) {
            is RefillByTariffAction.TariffInput -> onTariffInput(action.tariff)
            is RefillByTariffAction.PickCardClick -> onPickCardClick()
            is RefillByTariffAction.OnBtnClick -> onBtnClick()
            is RefillByTariffAction.NewCardAdded -> onNewCardAdded()
            is RefillByTariffAction.OnNavigationResult -> onNavigationResult(action.result)
            is RefillByTariffAction.CardListAdded -> cards = action.cards
        }
    }

    /**
     * Results of any other type are ignored. A String is taken as the label of a card that has
     * still to be added.
     */
    private fun onNavigationResult(result: Any) {
        when (result) {
            is ConfirmResult -> onConfirmResult(result)
            is CardUi -> onCardInput(result)
            is String -> onNewCardInput(result)
        }
    }

    private fun onConfirmResult(result: ConfirmResult) {
        when (result) {
            is ConfirmResult.OnActionBtnClicked -> onAddCardConfirmed()
            ConfirmResult.OnCancelBtnClicked -> Unit
        }
    }

    /**
     * Clearing isNewCard makes the next button click submit directly instead of opening the
     * confirm dialog.
     */
    private fun onCardInput(card: CardUi) {
        form.cardId = card.id
        form.isNewCard = false

        setState(uiState.value.copy(cardLabel = card.cardMask, isButtonEnabled = true))
    }

    private fun onPickCardClick() {
        val uiList = cards.map(cardUiMapper::map)
        setEffectSafely(RefillByTariffEffect.OpenPickCardPage(uiList))
    }

    /**
     * The tariff is only stored here. The title shows the user's balance, formatted by
     * decimalFormatter, not a tariff value.
     */
    private fun onTariffInput(tariff: TariffUi) {
        this.tariff = tariff

        setState(uiState.value.copy(
            title = ResourceText.Res(R.string.mfs_amount_text, decimalFormatter.format(userData.balance.toBigDecimal())),
            tariffItems = ImmutableList(tariff.tariffItems)
        ))
    }

    /**
     * cardId stays null until the card has been added and its id looked up by invoice in
     * onCardIdFetched.
     */
    private fun onNewCardInput(title: String) {
        form.cardId = null
        form.isNewCard = true

        setState(uiState.value.copy(
            cardLabel = title,
            isButtonEnabled = true
        ))
    }

    /**
     * setRefill starts its own coroutine, so the outer launch only sets the loading state before
     * the request begins.
     */
    private fun onBtnClick() {
        if (form.isNewCard) {
            setEffectSafely(RefillByTariffEffect.OpenAddNewCardConfirmDialog)
        } else {
            viewModelScope.launch {
                setState(uiState.value.copy(isLoading = true))
                setRefill()
            }
        }
    }

    /**
     * isLoading is not cleared on success here or in onRefillSet; only onError resets it.
     */
    private fun onNewCardAdded() {
        setState(uiState.value.copy(isLoading = true))
        viewModelScope.launch { fetchCardIdByInvoiceId() }
    }

    private fun fetchCardIdByInvoiceId() {
        viewModelScope.launchSafe(::onError) {
            // The invoice id is converted with toInt, so a non-numeric id throws, as does a
            // missing link through the !!.
            val cardId = refillCardRepository.getCardIdByInvoiceId(addCardLink!!.invoiceId.toInt())
            onCardIdFetched(cardId)
        }
    }

    /**
     * isNewCard stays true after this, so the analytics in onRefillSet and onRefillSetError record
     * the refill as using a new card.
     */
    private fun onCardIdFetched(cardId: String) {
        form.cardId = cardId
        setRefill()
    }

    private fun setRefill() {
        viewModelScope.launchSafe(::onRefillSetError) {
            val refillFormResponse = refillRepository.setRefill(refillForm = form)
            onRefillSet(refillResponse = refillFormResponse)
        }
    }

    /**
     * Success is logged before the result page is built. The first button opens the auto-refill
     * list and the second returns to the main screen.
     */
    private fun onRefillSet(refillResponse: RefillFormResponse) {
        refillAnalytics.onAddRefillClick(isSuccess = true, refillType = RefillType.BY_FEE, isNewCard = form.isNewCard)

        val title = resourceManager.getString(R.string.mfs_refill_success_title)
        val items = refillResultItemsDataFactory.getResultItems(refillResponse)
        val firstBtn =
            ResultBtn(resourceManager.getString(R.string.mfs_result_open_auto_refills), ResultNavigation.ToRefillPage(destinationId))
        val secondBtn = ResultBtn(
            resourceManager.getString(R.string.mfs_result_return_to_main),
            ResultNavigation.Custom(destinationId = destinationId)
        )
        val resultLauncher = ResultLauncher.Success(
            btn = firstBtn,
            btnSecondary = secondBtn,
            title = title,
            resultItems = items
        )

        setEffectSafely(RefillByTariffEffect.OpenResultPage(resultLauncher))
    }

    /**
     * The failure is logged with the same refill type and card flag as a success, then shown
     * through the shared error handler.
     */
    private fun onRefillSetError(error: Throwable) {
        refillAnalytics.onAddRefillClick(isSuccess = false, refillType = RefillType.BY_FEE, isNewCard = form.isNewCard)
        onError(error)
    }

    /**
     * onCompletion clears the loading flag whether the link request succeeds or fails.
     */
    private fun onAddCardConfirmed() {
        setState(uiState.value.copy(isLoading = true))

        viewModelScope.launchSafe(::onError, onCompletion = { setState(uiState.value.copy(isLoading = false)) }) {
            fetchAddCardLink()
        }
    }

    /**
     * The link is stored before the effect is sent, so the later invoice lookup can use its
     * invoiceId once the web view reports that the card was added.
     */
    private suspend fun fetchAddCardLink() {
        addCardLink = epayCardRepository.getAddCardLink()
        setEffectSafely(
            RefillByTariffEffect.OpenAddCardWebViewPage(link = addCardLink!!.epayLink)
        )
    }

    /**
     * Clears the loading flag and shows a dismissible error snackbar. Every failing request path
     * ends here.
     */
    private fun onError(error: Throwable) {
        // Errors without a message show the general failure text instead.
        (error.message ?: resourceManager.getString(R.string.mfs_result_failure_title)).let { message ->
            setState(state = uiState.value.copy(isLoading = false,
                lceState = LCEState.Snackbar(
                    text = ResourceText.String(message),
                    action = LCEState.Snackbar.Action.Icon(ResourceImage.Vector(Icons.Default.Close)),
                    type = SnackbarType.Error
                )))
        }
    }
}
