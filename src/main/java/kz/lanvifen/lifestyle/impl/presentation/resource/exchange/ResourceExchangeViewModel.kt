/*
 * Drives the resource exchange flow: it loads exchange data for the current number, keeps the
 * chosen amount checked against the balance, checks the recipient and the sender's limits, then
 * performs the exchange. Events arrive on viewEvent and reach obtainEvent in order through a
 * collector started in viewModelScope. Results leave on three flows: a ViewState StateFlow for the
 * form, and shared flows for the preview sheet and the result page. Several steps first emit a
 * form state that opens a screen, pause 200 ms, then emit on another flow. onLaunchData must come
 * first, since currentNumber and the loaded data feed most later steps.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kz.lanvifen.lifestyle.impl.domain.analytics.LifeStyleAnalytics
import kz.lanvifen.lifestyle.impl.domain.exception.AccountNotFoundException
import kz.lanvifen.lifestyle.impl.domain.model.Beneficiary
import kz.lanvifen.lifestyle.impl.domain.model.ExchangeData
import kz.lanvifen.lifestyle.impl.domain.model.SenderLimitsBeneficiary
import kz.lanvifen.lifestyle.impl.domain.repository.LifestyleRepository
import kz.lanvifen.lifestyle.impl.presentation.model.ExchangeResultDVO
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeViewState.EnoughBonus
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeViewState.NotEnoughBonus
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeViewState.OnCheckRecipientNumberSuccess
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeViewState.OnDataFetchedSuccess
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeViewState.OpenBottomSheetDialog
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourceExchangeViewState.OpenExchangeResultPage
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.ResourcePreviewViewState.ShowResourcePreviewData
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.result.ErrorType
import kz.lanvifen.lifestyle.impl.presentation.resource.exchange.result.ExchangeResult
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.ViewState

private const val DELAY_IN_MILLISECOND = 200L

internal class ResourceExchangeViewModel(
    private val lifestyleRepository: LifestyleRepository,
    private val lifeStyleAnalytics: LifeStyleAnalytics
) : ViewModel() {

    /**
     * Starts as null, so collectors see null until the first load or check emits.
     */
    private val _viewState: MutableStateFlow<ViewState<ResourceExchangeViewState>?> = MutableStateFlow(null)
    val viewState = _viewState.asStateFlow()

    /**
     * The view emits events here. A value emitted while no collector is active is dropped, and the
     * collector is started in init.
     */
    val viewEvent: MutableSharedFlow<ResourceExchangeViewEvent> = MutableSharedFlow()
    private val _viewEvent: SharedFlow<ResourceExchangeViewEvent> = viewEvent.asSharedFlow()

    private val _previewViewState: MutableSharedFlow<ResourcePreviewViewState> = MutableSharedFlow()
    val previewViewState: SharedFlow<ResourcePreviewViewState> = _previewViewState.asSharedFlow()

    private val _exchangeResultViewState: MutableSharedFlow<ExchangeResult> = MutableSharedFlow()
    val exchangeResultViewState: SharedFlow<ExchangeResult> = _exchangeResultViewState.asSharedFlow()

    /**
     * Stays null until a load succeeds. While it is null, checkCurrentBonus and
     * sendResourcePreviewData return without emitting.
     */
    private var exchangeData: ExchangeData? = null

    /**
     * The selected amount, 1 by default. It goes to the limit check and the exchange, and is
     * multiplied by 1,000 for the balance check.
     */
    private var gbValue = 1
    /**
     * Holds the last outcome of checkCurrentBonus; a successful recipient check reports it.
     */
    private var isEnoughBonus = false
    private var currentNumber = String.empty
    /**
     * Set when a recipient check starts, even if that check then fails. The exchange uses it as
     * the receiver.
     */
    private var receiverNumber = String.empty

    /**
     * Collects events for the model's lifetime, running obtainEvent for each one as it arrives.
     */
    init {
        _viewEvent
            .onEach(::obtainEvent)
            .launchIn(viewModelScope)
    }

    /**
     * Stores the number before loading, because the load reads currentNumber rather than its
     * argument.
     */
    fun onLaunchData(phoneNumber: String) {
        currentNumber = phoneNumber
        getResourceExchangeData()
    }

    /**
     * Also reached through LaunchResourceExchangeData, which reloads with the number already
     * stored.
     */
    private fun getResourceExchangeData() {
        viewModelScope.launchSafe(
            onError = { error ->
                onResourceExchangeDataFetchedError(error)
            },
            functionBlock = {
                val data = lifestyleRepository.getResourceExchangeData(currentNumber)
                onResourceExchangeDataFetchedSuccess(data)
            }
        )
    }

    /**
     * Stores the data before emitting so that the bonus check below can use it. A successful load
     * therefore emits two states: data fetched, then enough or not enough bonus.
     */
    private suspend fun onResourceExchangeDataFetchedSuccess(data: ExchangeData) {
        exchangeData = data
        _viewState.emit(ViewState.Data(OnDataFetchedSuccess(data)))
        checkCurrentBonus()
    }

    /**
     * After the error state and a 200 ms pause, the result page gets NoAcc with the vendorUrl for
     * AccountNotFoundException, and ServerMain for any other error.
     */
    private suspend fun onResourceExchangeDataFetchedError(t: Throwable) {
        _viewState.emit(ViewState.Error(t))
        delay(200)
        if (t is AccountNotFoundException) {
            _exchangeResultViewState.emit(ExchangeResult.Error(ErrorType.NoAcc(t.vendorUrl)))
        } else {
            _exchangeResultViewState.emit(ExchangeResult.Error(ErrorType.ServerMain))
        }
    }

    /**
     * setGbValue runs inside the collector itself. The other handlers pass their work to
     * viewModelScope.launchSafe, and ResourcePreviewOpened does nothing.
     */
    private suspend fun obtainEvent(viewEvent: ResourceExchangeViewEvent) {
        when (viewEvent) {
            is ResourceExchangeViewEvent.CheckRecipientNumber -> checkRecipientNumber(viewEvent.number)
            ResourceExchangeViewEvent.LaunchResourceExchangeData -> getResourceExchangeData()
            is ResourceExchangeViewEvent.OnGbClicked -> setGbValue(viewEvent.value)
            ResourceExchangeViewEvent.StartExchangeClicked -> checkSenderNumberLimit()
            ResourceExchangeViewEvent.ResourcePreviewOpened -> Unit
            ResourceExchangeViewEvent.StartExchangeResource -> confirmExchangeResource()
        }
    }

    /**
     * A new amount rechecks the balance at once. If nothing is loaded yet, the value is only
     * stored.
     */
    private suspend fun setGbValue(value: Int) {
        gbValue = value
        checkCurrentBonus()
    }

    /**
     * On success the form gets OnCheckRecipientNumberSuccess carrying the last bonus flag. On
     * failure it gets an error state, then after 200 ms the result page gets Server.
     */
    private fun checkRecipientNumber(number: String) {
        viewModelScope.launchSafe(
            onError = { error ->
                _viewState.emit(ViewState.Error(error))
                delay(200)
                _exchangeResultViewState.emit(ExchangeResult.Error(ErrorType.Server))
            },
            functionBlock = {
                receiverNumber = number
                lifestyleRepository.checkRecipientNumber(number)
                _viewState.emit(ViewState.Data(OnCheckRecipientNumberSuccess(isEnoughBonus)))
            }
        )
    }

    /**
     * Each unit of gbValue needs 1,000 of balance. With gbValue 3 and balance 2,500, 3,000 exceeds
     * 2,500, giving NotEnoughBonus. A balance of exactly 3,000 gives EnoughBonus, because equality
     * counts.
     */
    private suspend fun checkCurrentBonus() {
        val exchangeData = this.exchangeData ?: return
        if (gbValue * 1_000 <= exchangeData.balance) {
            isEnoughBonus = true
            _viewState.emit(ViewState.Data(EnoughBonus(exchangeData.balance)))
        } else {
            isEnoughBonus = false
            _viewState.emit(ViewState.Data(NotEnoughBonus(exchangeData.balance)))
        }
    }

    /**
     * Logs the start click, then asks whether currentNumber may send gbValue. Errors here reach
     * only the form state, not the result page.
     */
    private fun checkSenderNumberLimit() {
        viewModelScope.launchSafe(
            onError = { error ->
                _viewState.emit(ViewState.Error(error))
            },
            functionBlock = {
                lifeStyleAnalytics.onStartExchangeClicked()
                val beneficiaryData = lifestyleRepository.checkSenderNumberLimits(currentNumber, gbValue)
                onCheckSenderNumberLimitFetchedSuccess(beneficiaryData)
            }
        )
    }

    /**
     * Opens the preview sheet through the form state, then sends it the data 200 ms later on
     * previewViewState. That flow has no replay, so only collectors already active receive the
     * data.
     */
    private suspend fun onCheckSenderNumberLimitFetchedSuccess(data: SenderLimitsBeneficiary) {
        _viewState.emit(ViewState.Data(OpenBottomSheetDialog))
        delay(200)
        sendResourcePreviewData(data)
    }

    /**
     * Builds a new ExchangeData from gbValue, the loaded from/to currency and rate, and the
     * balance returned by the limit check.
     */
    private suspend fun sendResourcePreviewData(data: SenderLimitsBeneficiary) {
        val exchangeData = this.exchangeData ?: return
        _previewViewState.emit(
            ShowResourcePreviewData(
                ExchangeData(
                    gbValue,
                    Beneficiary(
                        exchangeData.from.currency,
                        exchangeData.from.rate
                    ),
                    Beneficiary(
                        exchangeData.to.currency,
                        exchangeData.to.rate
                    ),
                    data.balance
                )
            )
        )
    }

    /**
     * Sends currentNumber, receiverNumber and gbValue as left by earlier events. Any error becomes
     * a Server result with no form state.
     */
    private fun confirmExchangeResource() {
        viewModelScope.launchSafe(
            onError = {
                _exchangeResultViewState.emit(ExchangeResult.Error(ErrorType.Server))
            },
            functionBlock = {
                lifeStyleAnalytics.onConfirmExchangeClicked()
                lifestyleRepository.exchangeResource(currentNumber, receiverNumber, gbValue)
                onConfirmExchangeResourceFetchedSuccess()
            }
        )
    }

    /**
     * Logs the success and opens the result page. After 200 ms it emits Success with the amount
     * and the receiver.
     */
    private suspend fun onConfirmExchangeResourceFetchedSuccess() {
        lifeStyleAnalytics.onSuccessfullyExchanged()
        _viewState.emit(ViewState.Data(OpenExchangeResultPage))
        delay(200)
        _exchangeResultViewState.emit(
            ExchangeResult.Success(
                ExchangeResultDVO(
                    gbValue,
                    receiverNumber
                )
            )
        )
    }
}
