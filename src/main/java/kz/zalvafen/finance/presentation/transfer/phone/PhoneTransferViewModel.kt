/*
 * Drives a screen for sending money to a phone number: the view sends PhoneTransferActions to
 * onAction, each action updates the shared transferForm, and results reach the view as
 * Event-wrapped ViewState values on viewState. Entering an amount or phone leads to an operator
 * lookup, then a debounced fee request held in job, and the transfer button sends the current form
 * for calculation and emits the resulting Operation. At construction the access check and the
 * suggested sums load run in parallel. Calls made on the main thread use setValue, while code
 * running inside ioContext uses postValue.
 */
package kz.zalvafen.finance.presentation.transfer.phone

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
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.domain.analytics.AccessAnalytics
import kz.zalvafen.finance.domain.analytics.PhoneTransferAnalytics
import kz.zalvafen.finance.domain.model.MfsOperationType
import kz.zalvafen.finance.domain.model.access.AccessDeniedException
import kz.zalvafen.finance.domain.model.transfer.Suggestion
import kz.zalvafen.finance.domain.model.transfer.phone.FeeCalculationData
import kz.zalvafen.finance.domain.model.transfer.phone.TelecomOperator
import kz.zalvafen.finance.domain.model.transfer.phone.TransferForm
import kz.zalvafen.finance.domain.repository.AccessRepository
import kz.zalvafen.finance.domain.repository.OperatorRepository
import kz.zalvafen.finance.domain.repository.SuggestionRepository
import kz.zalvafen.finance.domain.repository.TransferRepository
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi
import kz.zalvafen.finance.presentation.warning.WarningLauncher
import kz.zalvafen.mfs.common.util.atomic

class PhoneTransferViewModel(
    private val transferRepository: TransferRepository,
    private val operatorRepository: OperatorRepository,
    private val suggestionRepository: SuggestionRepository,
    private val phoneTransferAnalytics: PhoneTransferAnalytics,
    private val ioContext: CoroutineContext = Dispatchers.IO,
    private val accessRepository: AccessRepository,
    private val accessAnalytics: AccessAnalytics,
) : ViewModel() {

    /**
     * Written with setValue from main-thread paths and with postValue from ioContext and error
     * callbacks.
     */
    private val _viewState: MutableLiveData<Event<ViewState<PhoneTransferViewState>>> = MutableLiveData()
    val viewState: LiveData<Event<ViewState<PhoneTransferViewState>>> = _viewState
    /**
     * Read and replaced both from main-thread handlers and from ioContext coroutines such as
     * onFeeCalculated, and each change is made by copy rather than mutation.
     */
    private var transferForm by atomic(TransferForm())
    /**
     * Starts as an already launched empty job so that onMoneyInput and onOperatorFetched can always
     * cancel it without a null check.
     */
    private var job: Job = viewModelScope.launch(ioContext) {}
    /**
     * Set only when suggested sums load successfully, and stays null if that request fails.
     */
    var suggestion: Suggestion? = null

    /**
     * Sends the analytics event first, then starts the access check and the suggestion load as
     * separate coroutines, so their results may arrive in either order.
     */
    init {
        phoneTransferAnalytics.onTransfersClick()
        checkAccess()
        viewModelScope.launch {
            getSuggestionData()
        }
    }

    fun onContactPickerClick() = phoneTransferAnalytics.onContactPickerClick()
    fun onToPhoneInputEntered() = phoneTransferAnalytics.onToPhoneInputEntered()
    fun onSuggestionClick(amount: String) = phoneTransferAnalytics.onSuggestionClick(amount)

    /**
     * Both DataInput variants pass through onDataInput, so every input ends with a refreshed
     * PaymentBtn state.
     */
    fun onAction(action: PhoneTransferAction) {
        when (action) {
            is PhoneTransferAction.OnLaunch -> onLaunch(action.details)
            is PhoneTransferAction.DataInput -> onDataInput(action)
            PhoneTransferAction.OnTransferBtnClick -> onTransferBtnClick()
        }
    }

    private fun checkAccess() {
        viewModelScope.launchSafe(
            onError = { e ->
                kotlin.run {
                    // Only an AccessDeniedException produces a warning page, and any other failure
                    // of the check leaves the view state unchanged.
                    if (e is AccessDeniedException) {
                        accessAnalytics.onWarningShowed(
                            credentials = "sim2sim",
                            accessCode = e.accessDenied.code
                        )
                        val warningLauncher = WarningLauncher(
                            title = e.accessDenied.title,
                            text = e.accessDenied.text,
                            btnText = e.accessDenied.btnText
                        )
                        _viewState.postValue(
                            Event(
                                ViewState.Data(
                                    PhoneTransferViewState.ShowWarningPage(warningLauncher)
                                )
                            )
                        )
                    }
                }
            },
            functionBlock = {
                accessRepository.checkAccess(credentialsCode = "sim2sim")
            }
        )
    }

    private fun onLaunch(details: TransferDetailsUi) {
        // The amount is applied before the phone, so the fee request from onMoneyInput stops early
        // on an empty toPhone, and the fee is then requested after the operator fetch that
        // onPhoneInput starts.
        onMoneyInput(details.amount.toInt())
        onPhoneInput(details.toPhone)
        checkFormValidation()
    }

    private fun onDataInput(action: PhoneTransferAction.DataInput) {
        when (action) {
            is PhoneTransferAction.DataInput.OnMoneyInput -> onMoneyInput(action.sum)
            is PhoneTransferAction.DataInput.OnToPhoneInput -> onPhoneInput(action.phone)
        }
        checkFormValidation()
    }

    private fun onPhoneInput(phone: String?) {
        // A null phone is stored as an empty string and triggers no operator lookup.
        transferForm = transferForm.copy(toPhone = phone.orEmpty())
        if (phone == null) return
        getOperator(phone)
    }

    private fun onMoneyInput(sum: Int?) {
        // A null sum is stored as 0, and any pending fee request is cancelled before either hiding
        // the fee or requesting a new one.
        transferForm = transferForm.copy(sum = sum ?: 0)
        job.cancel()
        if (transferForm.sum == 0) onHideFee() else requestFeeCalculation()
    }

    private fun onHideFee() {
        _viewState.value = Event(ViewState.Data(PhoneTransferViewState.FeeCalculated(null)))
    }

    private fun onTransferBtnClick() {
        // The form is passed into calculateTransfer as the value it holds at click time, so later
        // edits do not change the request already sent.
        _viewState.setValue(Event(ViewState.Loading(LoadingType.Progress)))
        viewModelScope.launch {
            calculateTransfer(transferForm)
        }
    }

    private fun checkFormValidation() {
        // Example: sum 500 with toPhone "" gives a disabled button, while sum 500 with a non-blank
        // phone enables it, showing "500".
        val isValid = if (transferForm.sum > 0 && transferForm.toPhone.isNotBlank()) true else false
        _viewState.setValue(
            Event(
                ViewState.Data(
                    PhoneTransferViewState.PaymentBtn(
                        amount = transferForm.sum.toString(),
                        isEnabled = isValid
                    )
                )
            )
        )
    }


    /**
     * A success carries an Int id that becomes the Operation id, and a failure carries the
     * Throwable shown as an error.
     */
    private suspend fun calculateTransfer(transferForm: TransferForm) = withContext(ioContext) {
        when (val response = transferRepository.calculateTransfer(transferForm)) {
            is Response.Failure -> onTransferCalculatedError(response.data)
            is Response.Success -> onTransferCalculated(response.data, transferForm)
        }
    }

    private fun onTransferCalculatedError(error: Throwable) {
        phoneTransferAnalytics.onTransferBtnClick(false)
        onError(error)
    }

    private fun onTransferCalculated(id: Int, transferForm: TransferForm) {
        phoneTransferAnalytics.onTransferBtnClick(true)

        val operation = Operation(
            id = id,
            operationType = MfsOperationType.TRANSFER,
            amount = transferForm.sum.toString(),
            fromPhone = transferForm.fromPhone,
            toAccount = transferForm.toPhone
        )

        // postValue is needed here because this runs inside ioContext.
        _viewState.postValue(Event(ViewState.Data(PhoneTransferViewState.TransferCalculated(operation))))
    }

    private fun requestFeeCalculation() {
        // Returns without touching job when either field is missing, so whatever job was already
        // cancelled stays cancelled.
        if (transferForm.toPhone.isEmpty() || transferForm.sum == 0) return
        // Short delay so that quick successive inputs cancel the pending request.
        job = viewModelScope.launch {
            // Every new amount or operator result cancels job before the 800 ms pass, so typing 1,
            // 10 and 100 within that window sends a single fee request, for 100.
            delay(800)
            getFee()
        }
    }

    private suspend fun getFee() = withContext(ioContext) {
        // Reads transferForm after the delay, so the request uses the latest amount and phone
        // rather than the values present when it was scheduled.
        when (val response = transferRepository.calculateFee(transferForm)) {
            is Response.Failure -> onError(response.data)
            is Response.Success -> onFeeCalculated(response.data)
        }
    }


    private fun onFeeCalculated(feeCalculationData: FeeCalculationData) {
        // The type returned with the fee replaces the type set earlier from the operator lookup.
        transferForm = transferForm.copy(type = feeCalculationData.type)
        _viewState.postValue(Event(ViewState.Data(PhoneTransferViewState.FeeCalculated(feeCalculationData.fee))))
    }

    private fun getOperator(phone: String) {
        viewModelScope.launchSafe(
            onError = { e ->
                onError(e)
            },
            functionBlock = {
                val operator = operatorRepository.getOperator(phone)
                onOperatorFetched(operator)
            }
        )
    }

    private fun onOperatorFetched(telecomOperator: TelecomOperator) {
        // Stores the operator's type, then cancels any pending fee request and starts a new one so
        // that the fee reflects this operator.
        transferForm = transferForm.copy(type = telecomOperator.type)
        _viewState.postValue(Event(ViewState.Data(PhoneTransferViewState.OperatorFetched(telecomOperator))))
        job.cancel()
        requestFeeCalculation()
    }

    private suspend fun getSuggestionData() = withContext(ioContext) {
        // A failure is ignored, so no Launch state is emitted and suggestion stays null.
        when (val response = suggestionRepository.getSuggestedSums()) {
            is Response.Failure -> {}
            is Response.Success -> onSuggestionDataFetched(response.data)
        }
    }

    private fun onSuggestionDataFetched(suggestion: Suggestion) {
        this.suggestion = suggestion
        // Until this runs, fromPhone keeps the value TransferForm() starts with, which is what a
        // transfer calculated before then would carry.
        transferForm = transferForm.copy(fromPhone = suggestion.phoneNumber)
        _viewState.postValue(Event(ViewState.Data(PhoneTransferViewState.Launch(suggestion))))
    }

    private fun onError(throwable: Throwable) {
        // Runs on viewModelScope's main dispatcher, which allows setValue even when onError is
        // called from ioContext, and clears the fee before showing the error.
        viewModelScope.launch {
            onHideFee()
            _viewState.value = Event(ViewState.Error(throwable))
        }
    }

}
