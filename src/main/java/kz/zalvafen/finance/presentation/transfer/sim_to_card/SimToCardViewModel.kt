/*
 * Drives a phone-balance-to-card transfer screen. On launch it checks access and loads suggested
 * sums along with the sender phone. As amounts are typed, it toggles the continue button and
 * requests a debounced fee. On continue, it asks the repository to calculate the transfer and
 * emits an Operation for the next step. Every result reaches the view through the single viewState
 * LiveData, with repository calls run on ioContext and posted back. The fields amount and
 * fromPhone are shared state read by later calls, so they must be set before those calls run.
 */
package kz.zalvafen.finance.presentation.transfer.sim_to_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.analytics.AccessAnalytics
import kz.zalvafen.finance.domain.analytics.SimToCardAnalytics
import kz.zalvafen.finance.domain.model.MfsOperationType
import kz.zalvafen.finance.domain.model.access.AccessDeniedException
import kz.zalvafen.finance.domain.model.transfer.Suggestion
import kz.zalvafen.finance.domain.model.transfer.card.SimToCardException
import kz.zalvafen.finance.domain.model.transfer.card.SimToCardTransfer
import kz.zalvafen.finance.domain.repository.AccessRepository
import kz.zalvafen.finance.domain.repository.SimToCardRepository
import kz.zalvafen.finance.presentation.mapper.transfer.card.SimToCardTransferUiMapper
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.model.transfer.sim_to_card.SimToCardTransferUi
import kz.zalvafen.finance.presentation.warning.WarningLauncher

internal class SimToCardViewModel(
    private val simToCardRepository: SimToCardRepository,
    private val simToCardTransferUiMapper: SimToCardTransferUiMapper,
    private val resourceManager: ResourceManager,
    private val simToCardAnalytics: SimToCardAnalytics,
    private val ioContext: CoroutineContext = Dispatchers.IO,
    private val accessRepository: AccessRepository,
    private val accessAnalytics: AccessAnalytics
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<SimToCardViewState>>()
    val viewState: LiveData<ViewState<SimToCardViewState>> get() = _viewState

    /**
     * Stays empty until suggestions load in onContextFetched, so an Operation built before that
     * carries an empty sender phone.
     */
    private var fromPhone = ""

    /**
     * Last typed amount, null when the input is empty; getFee and calculateTransfer read it with
     * !!.
     */
    private var amount: Int? = null

    /**
     * Pending debounced fee request, replaced on every new input.
     */
    private var job: Job? = null

    /**
     * The access check and the suggestion fetch run in separate coroutines, so a warning page and
     * the Launch state can reach the view in either order.
     */
    fun onLaunch() {
        checkAccess()
        viewModelScope.launch {
            getSimToCardSuggestedSums()
        }
    }

    fun onMoneyInput(amount: Int?) {
        // Bounds are inclusive: 999 disables the button, while 1000 and 100000 enable it. The fee
        // is still requested for any non-null amount, even one out of range.
        val isEnabled = amount != null && amount in 1000..100_000
        _viewState.value =
            ViewState.Data(SimToCardViewState.ContinueBtnStateChanged(isEnabled))
        // Must be stored before requestFeeCalculation, because the delayed getFee reads this field
        // rather than a parameter.
        this.amount = amount
        requestFeeCalculation()
    }

    fun onContinueBtnClick() {
        // Sends the text "null" when no amount is set.
        simToCardAnalytics.onSimToCardContinueBtnClick(amount.toString())
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            calculateTransfer()
        }
    }

    private fun checkAccess() {
        // Only an AccessDeniedException produces a warning page; any other error from the check is
        // not shown.
        viewModelScope.launchSafe(
            onError = { error ->
                if (error is AccessDeniedException) {
                    accessAnalytics.onWarningShowed("sim2card", error.accessDenied.code)

                    val launcher = WarningLauncher(
                        title = error.accessDenied.title,
                        text = error.accessDenied.text,
                        btnText = error.accessDenied.btnText,
                    )
                    val page = SimToCardViewState.ShowWarningPage(launcher)
                    _viewState.postValue(ViewState.Data(page))
                }
            }
        ) {
            accessRepository.checkAccess("sim2card")
        }
    }

    private fun requestFeeCalculation() {
        // Cancelling before the null check means clearing the input also drops a fee request
        // already waiting.
        job?.cancel()
        if (amount == null) return
        // Debounce: only the last input within the timeout triggers a fee request
        job = viewModelScope.launch {
            // Typing 1, 2, 0, 0 within 800 ms each cancels three jobs, so only one request is
            // made, for 1200.
            delay(DEBOUNCE_TIMEOUT)
            getFee()
        }
    }

    private suspend fun getFee() {
        withContext(ioContext) {
            when (val feeResponse = simToCardRepository.calculateFee(amount!!)) {
                is Response.Failure -> onError(feeResponse.data)
                is Response.Success -> onFeeCalculated(feeResponse.data.toDouble())
            }
        }
    }

    private fun onFeeCalculated(fee: Double) {
        _viewState.postValue(
            ViewState.Data(SimToCardViewState.FeeCalculated(fee.toString()))
        )
    }

    private suspend fun getSimToCardSuggestedSums() {
        withContext(ioContext) {
            when (val suggestionResponse = simToCardRepository.getSimToCardSuggestedSums()) {
                is Response.Failure -> onError(SimToCardException.ServiceException)
                is Response.Success -> onContextFetched(suggestionResponse.data)
            }
        }
    }

    private fun onContextFetched(suggestion: Suggestion) {
        fromPhone = suggestion.phoneNumber
        _viewState.postValue(
            ViewState.Data(SimToCardViewState.Launch(suggestion))
        )
    }

    private suspend fun calculateTransfer() {
        withContext(ioContext) {
            when (val sumResponse = simToCardRepository.calculateTransfer(amount!!)) {
                is Response.Success -> onTransferCalculated(sumResponse.data)
                is Response.Failure -> onError(sumResponse.data)
            }
        }
    }

    private fun onTransferCalculated(simToCardTransfer: SimToCardTransfer) {
        val operation = getOperation(simToCardTransfer.id)
        val ui = simToCardTransferUiMapper.map(simToCardTransfer)
        _viewState.postValue(
            ViewState.Data(SimToCardViewState.TransferCalculated(ui, operation))
        )
    }

    /**
     * The destination account is left blank, with only a title read from resources.
     */
    private fun getOperation(transferId: Int): Operation =
        Operation(
            id = transferId,
            operationType = MfsOperationType.SIM_TO_CARD_TRANSFER,
            amount = amount.toString(),
            fromPhone = fromPhone,
            toAccount = "",
            toAccountTitle = resourceManager.getString(R.string.mfs_sim_to_card_to_account_title)
        )

    private fun onError(error: Throwable) {
        // Re-enters viewModelScope so setValue runs on its main dispatcher. The fee is cleared
        // before the Error state is set.
        viewModelScope.launch {
            onHideFee()
            _viewState.value = ViewState.Error(error)
        }
    }

    private fun onHideFee() {
        _viewState.value = ViewState.Data(SimToCardViewState.FeeCalculated(null))
    }

    companion object {
        /**
         * Debounce delay in milliseconds.
         */
        private const val DEBOUNCE_TIMEOUT: Long = 800
    }
}
