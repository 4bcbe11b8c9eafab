/*
 * Runs the one-time-code step for four kinds of operation: requesting a code, resending it and
 * confirming the entered PIN. Every action first shows a progress state, then dispatches on the
 * stored operation's type to the matching repository. Each outcome is posted to viewState as one
 * of three things: an OtpInitiated state with the resend delay, an OpenResultPage state carrying a
 * ResultLauncher, or an Error. Two fields are shared across calls: operation and
 * operationConfirmation. OnLaunch fills both and so must come before PinEntered or ResendSms;
 * operationConfirmation then gathers the entered code.
 */
package kz.zalvafen.finance.presentation.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.domain.analytics.MfsDefaultPaymentAnalytics
import kz.zalvafen.finance.domain.analytics.PhoneTransferAnalytics
import kz.zalvafen.finance.domain.analytics.RefillBalanceAnalytics
import kz.zalvafen.finance.domain.analytics.SimToCardAnalytics
import kz.zalvafen.finance.domain.model.MfsOperationType
import kz.zalvafen.finance.domain.model.MfsOtp
import kz.zalvafen.finance.domain.model.payment.regular.PaymentConfirmResponse
import kz.zalvafen.finance.domain.model.payment.regular.PaymentException
import kz.zalvafen.finance.domain.model.refill.balance.ServiceException
import kz.zalvafen.finance.domain.model.transfer.OperationConfirmation
import kz.zalvafen.finance.domain.model.transfer.card.SimToCardException
import kz.zalvafen.finance.domain.model.transfer.card.SimToCardTransfer
import kz.zalvafen.finance.domain.model.transfer.phone.PhoneTransferException
import kz.zalvafen.finance.domain.repository.PaymentRepository
import kz.zalvafen.finance.domain.repository.RefillBalanceRepository
import kz.zalvafen.finance.domain.repository.SimToCardRepository
import kz.zalvafen.finance.domain.repository.TransferRepository
import kz.zalvafen.finance.presentation.mapper.refill.balance.RefillBalanceBannerToResultUiStateBannerMapper
import kz.zalvafen.finance.presentation.mapper.result.ResultItemUiMapper
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.result.ResultBtn
import kz.zalvafen.finance.presentation.result.ResultDataFactory
import kz.zalvafen.finance.presentation.result.ResultLauncher

/**
 * Holds one repository per operation type and one analytics object for each type except refill's
 * OTP request. ioContext is used only when requesting a transfer OTP, and launcher supplies the
 * destination id used by the refill balance result screens.
 */
class CodeValidationViewModel(
    private val transferRepository: TransferRepository,
    private val paymentRepository: PaymentRepository,
    private val simToCardRepository: SimToCardRepository,
    private val refillBalanceRepository: RefillBalanceRepository,
    private val resultDataFactory: ResultDataFactory,
    private val resourceManager: ResourceManager,
    private val phoneTransferAnalytics: PhoneTransferAnalytics,
    private val resultItemUiMapper: ResultItemUiMapper,
    private val simToCardAnalytics: SimToCardAnalytics,
    private val mfsDefaultPaymentAnalytics: MfsDefaultPaymentAnalytics,
    private val bannerMapper: RefillBalanceBannerToResultUiStateBannerMapper,
    private val refillBalanceAnalytics: RefillBalanceAnalytics,
    private val ioContext: CoroutineContext = Dispatchers.IO,
    private val launcher: CodeValidationLauncher
) : ViewModel() {

    /**
     * Set only by onLaunch, so reading it before an OnLaunch action throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var operation: Operation

    /**
     * Backing store for viewState; the OTP and confirmation paths write to it with postValue, so
     * they can run off the main thread.
     */
    private val _viewState = MutableLiveData<Event<ViewState<CodeValidationViewState>>>()
    val viewState: LiveData<Event<ViewState<CodeValidationViewState>>>
        get() = _viewState

    /**
     * A single mutable request object reused for every OTP request and confirmation in this
     * screen: operationId is set once on launch, and otpCode is replaced on each PIN entry.
     */
    private val operationConfirmation = OperationConfirmation()

    fun onAction(action: CodeValidationAction) {
        // setValue is synchronous and main-thread only, so the loading state is shown before any
        // repository call starts; results arrive later through postValue.
        _viewState.value = Event(ViewState.Loading(LoadingType.Progress))
        when (action) {
            is CodeValidationAction.OnLaunch -> onLaunch(operation = action.operation)
            is CodeValidationAction.PinEntered -> onPinEntered(otpCode = action.otpCode)
            CodeValidationAction.ResendSms -> onResendSms()
        }
    }

    private fun onLaunch(operation: Operation) {
        this.operation = operation
        // Must precede getOtp, because every OTP request reads operationId with !! and would throw
        // if it were still null.
        operationConfirmation.operationId = operation.id
        getOtp()
    }

    private fun onPinEntered(otpCode: String) {
        // A new PIN overwrites the previous one, so a retry after a failed confirmation sends only
        // the latest code.
        operationConfirmation.otpCode = otpCode
        confirmOperation()
    }

    /**
     * Reuses the same per-type request as the first send, so the resend delay is refreshed through
     * onOtpInitiated.
     */
    private fun onResendSms() {
        getOtp()
    }

    /**
     * The when over MfsOperationType is exhaustive. The payment and refill branches start their
     * own coroutines through launchSafe, so this Job may finish before those requests do.
     */
    private fun confirmOperation() = viewModelScope.launch {
        when (operation.operationType) {
            MfsOperationType.TRANSFER -> confirmTransfer()
            MfsOperationType.PAYMENT -> confirmPayment()
            MfsOperationType.SIM_TO_CARD_TRANSFER -> confirmSimToCardTransfer()
            MfsOperationType.REFILL_BALANCE -> confirmRefillBalance()
        }
    }

    private suspend fun confirmTransfer() {
        // Failures here come back as Response.Failure rather than being thrown; the Success
        // payload is the existInFavorites flag passed on to the result screen.
        when (val response = transferRepository.confirmTransfer(operationConfirmation)) {
            is Response.Success -> {
                phoneTransferAnalytics.onTransferOtpPinEntered(success = true)
                onTransferConfirmed(response.data)
            }
            is Response.Failure -> {
                // Analytics are recorded before the failure is routed, so every failed transfer is
                // counted whether it is a service error or not.
                phoneTransferAnalytics.onTransferOtpPinEntered(success = false)
                // A PhoneTransferException.ServiceException opens the dedicated service error
                // page; any other throwable becomes a generic Error state.
                when (response.data) {
                    is PhoneTransferException.ServiceException -> navigateToServiceErrorPage(MfsOperationType.TRANSFER)
                    else -> onError(response.data)
                }
            }
        }
    }

    private suspend fun confirmPayment() {
        // The payment repository returns its result directly, so failures reach
        // onConfirmPaymentError through launchSafe's onError.
        viewModelScope.launchSafe(
            onError = { onConfirmPaymentError(it) }
        ) {
            val response = paymentRepository.confirmPayment(operationConfirmation)
            onPaymentConfirmed(result = response)
        }
    }

    private fun onConfirmPaymentError(error: Throwable) {
        // The failed-payment event is sent for every error, before deciding between the service
        // error page and the generic error.
        mfsDefaultPaymentAnalytics.onPaymentConfirmed(
            success = false,
            serviceCode = operation.serviceCode,
            paymentMethod = MfsDefaultPaymentAnalytics.PaymentMethod.OTP,
        )
        when (error) {
            is PaymentException.ServiceException -> {
                navigateToServiceErrorPage(MfsOperationType.PAYMENT)
            }
            else -> onError(error)
        }
    }

    private fun onPaymentConfirmed(result: PaymentConfirmResponse) {
        mfsDefaultPaymentAnalytics.onPaymentConfirmed(
            success = true,
            serviceCode = operation.serviceCode,
            paymentMethod = MfsDefaultPaymentAnalytics.PaymentMethod.OTP,
        )
        // The result title and items come from the server's resultStatus, with each item converted
        // by resultItemUiMapper; favourites state comes from the response and the operation id
        // from the confirmation request.
        val launching = result.resultStatus.let {
            ResultLauncher.Success(
                btn = ResultBtn(
                    text = resourceManager.getString(
                        R.string.mfs_result_return_to_main
                    ),
                    destination = ResultNavigation.ToMainPage
                ),
                title = it.title,
                resultItems = it.resultItems.map { resultItemDto ->
                    resultItemUiMapper.map(resultItemDto)
                },
                operationType = operation.operationType,
                existInFavorites = result.existInFavorites,
                operationId = operationConfirmation.operationId,
                serviceCode = operation.serviceCode
            )
        }
        // postValue is thread-safe, but if several values are posted before the main thread runs,
        // only the last one is delivered.
        _viewState.postValue(
            Event(ViewState.Data(CodeValidationViewState.OpenResultPage(launching)))
        )
    }

    private suspend fun confirmSimToCardTransfer() {
        // Like the transfer path, this repository reports failures as Response.Failure, and its
        // payload is a Throwable routed by onSimToCardTransferConfirmError.
        when (val response = simToCardRepository.confirmTransfer(operationConfirmation)) {
            is Response.Success -> onSimToCardTransferConfirmed(response.data)
            is Response.Failure -> onSimToCardTransferConfirmError(response.data)
        }
    }

    private fun onSimToCardTransferConfirmError(it: Throwable) {
        // Only the three SimToCardException subtypes get their own screens; anything else falls
        // through to the generic Error state.
        when (it) {
            is SimToCardException.InProgressException -> onInProgressException()
            is SimToCardException.CardException -> onCardException()
            is SimToCardException.ServiceException -> navigateToServiceErrorPage(
                operationType = MfsOperationType.SIM_TO_CARD_TRANSFER
            )
            else -> onError(it)
        }
    }

    private fun onInProgressException() {
        // The analytics event takes a plain status label; the three outcomes use "progress",
        // "error" and "success".
        simToCardAnalytics.onOtpPinEntered("progress")
        val title =
            resourceManager.getString(R.string.mfs_sim_to_card_transfer_in_progress_title)
        val subtitle =
            resourceManager.getString(R.string.mfs_sim_to_card_transfer_in_progress_sub_title)
        // A Waiting result for a transfer that is still being processed offers only the
        // return-to-main button.
        val launching = ResultLauncher.Waiting(
            btn = ResultBtn(
                text = resourceManager.getString(
                    R.string.mfs_result_return_to_main
                ),
                destination = ResultNavigation.ToMainPage
            ),
            title = title,
            subtitle = subtitle
        )
        _viewState.postValue(
            Event(ViewState.Data(CodeValidationViewState.OpenResultPage(launching)))
        )
    }

    private fun onCardException() {
        simToCardAnalytics.onOtpPinEntered("error")
        // The primary button is passed positionally, and the secondary one returns to the
        // sim-to-card page so the user can retry with another card.
        val launching = ResultLauncher.Failure.Error(
            btnPrimary = ResultBtn(
                text = resourceManager.getString(R.string.mfs_result_return_to_main),
                ResultNavigation.ToMainPage
            ),
            btnSecondary = ResultBtn(
                text = resourceManager.getString(R.string.mfs_result_repeat_transfer),
                destination = ResultNavigation.ToSimToCardPage
            ),
            title = resourceManager.getString(R.string.mfs_sim_to_card_transfer_card_error_title),
            subtitle = resourceManager.getString(R.string.mfs_sim_to_card_transfer_card_error_sub_title)
        )
        _viewState.postValue(
            Event(ViewState.Data(CodeValidationViewState.OpenResultPage(launching)))
        )
    }

    private fun onSimToCardTransferConfirmed(transfer: SimToCardTransfer) {
        simToCardAnalytics.onOtpPinEntered("success")
        // The success screen also offers a repeat-transfer button, and its items are built from
        // the returned SimToCardTransfer.
        val launching = ResultLauncher.Success(
            btn = ResultBtn(
                text = resourceManager.getString(
                    R.string.mfs_result_return_to_main
                ),
                destination = ResultNavigation.ToMainPage
            ),
            btnSecondary = ResultBtn(
                text = resourceManager.getString(R.string.mfs_result_repeat_transfer),
                destination = ResultNavigation.ToSimToCardPage
            ),
            title = resourceManager.getString(R.string.mfs_sim_to_card_success_title),
            resultItems = resultDataFactory.getResultItemsForSimToCardTransfer(transfer)
        )
        _viewState.postValue(
            Event(ViewState.Data(CodeValidationViewState.OpenResultPage(launching)))
        )
    }

    private fun onTransferConfirmed(existInFavorites: Boolean) {
        // Transfer result items are built from the stored operation, not from the confirmation
        // response, which carries only the favourites flag.
        val resultItems = resultDataFactory.getResultItems(operation)
        val launching = ResultLauncher.Success(
            btn = ResultBtn(
                text = resourceManager.getString(
                    R.string.mfs_result_return_to_main
                ),
                destination = ResultNavigation.ToMainPage
            ),
            title = resourceManager.getString(R.string.mfs_result_transfer_title),
            resultItems = resultItems,
            operationType = operation.operationType,
            existInFavorites = existInFavorites,
            operationId = operationConfirmation.operationId,
            serviceCode = operation.serviceCode
        )
        _viewState.postValue(
            Event(ViewState.Data(CodeValidationViewState.OpenResultPage(launching)))
        )
    }

    /**
     * Runs as its own launchSafe coroutine. Any failure is logged as an unsuccessful navigation,
     * and then ServiceException gets the refill-specific error page while everything else becomes
     * an Error state.
     */
    private fun confirmRefillBalance() =
        viewModelScope.launchSafe(
            onError = {
                refillBalanceAnalytics.onNavigateToResultPage(success = false)
                when (it) {
                    is ServiceException -> onRefillBalanceServiceException()
                    else -> onError(it)
                }
            }
        ) {
            // Both values are asserted non-null, so this path requires that OnLaunch set the id
            // and PinEntered set the code.
            val response = refillBalanceRepository.confirmOtp(
                otpCode = operationConfirmation.otpCode!!,
                operationId = operationConfirmation.operationId!!
            )
            // The success event is sent only after confirmOtp returns without throwing.
            refillBalanceAnalytics.onNavigateToResultPage(success = true)
            // Unlike the other result pages, both the return button and any banner lead to
            // launcher.destinationId rather than the main page. The banner is included only when
            // the response has one.
            val launching = ResultLauncher.Success(
                btn = ResultBtn(
                    text = resourceManager.getString(R.string.mfs_result_return_to_main),
                    destination = ResultNavigation.Custom(
                        destinationId = launcher.destinationId
                    )
                ),
                title = resourceManager.getString(R.string.mfs_refill_balance_result_title),
                resultItems = resultDataFactory.getResultItemsForRefillBalance(response),
                banner = response.banner?.let { bannerMapper.map(it, launcher.destinationId) },
            )
            _viewState.postValue(
                Event(ViewState.Data(CodeValidationViewState.OpenResultPage(launching)))
            )
        }

    /**
     * A refill service failure uses its own title and subtitle with a single button back to
     * launcher's destination, instead of the shared service error page.
     */
    private fun onRefillBalanceServiceException() {
        val launching = ResultLauncher.Failure.Error(
            btnPrimary = ResultBtn(
                text = resourceManager.getString(R.string.mfs_result_return_to_main),
                destination = ResultNavigation.Custom(
                    destinationId = launcher.destinationId
                )
            ),
            title = resourceManager.getString(R.string.mfs_refill_balance_service_exception_title),
            subtitle = resourceManager.getString(R.string.mfs_refill_balance_service_exception_sub_title)
        )
        _viewState.postValue(Event(ViewState.Data(CodeValidationViewState.OpenResultPage(launching))))
    }

    /**
     * Shared by launch and resend; the OTP request is chosen by the same operation type as
     * confirmation.
     */
    private fun getOtp() = viewModelScope.launch {
        when (operation.operationType) {
            MfsOperationType.TRANSFER -> getOtpForTransfer()
            MfsOperationType.PAYMENT -> getOtpForPayment()
            MfsOperationType.SIM_TO_CARD_TRANSFER -> getOtpForSimToCardTransfer()
            MfsOperationType.REFILL_BALANCE -> getOtpForRefillBalance()
        }
    }

    /**
     * Only this OTP path switches to ioContext; the sim-to-card path runs in viewModelScope's
     * context, and the payment and refill paths in launchSafe's context.
     */
    private suspend fun getOtpForTransfer() = withContext(ioContext) {
        when (
            val response = transferRepository.getOtp(
                operationId = operationConfirmation.operationId!!
            )
        ) {
            is Response.Failure -> onError(throwable = response.data)
            is Response.Success -> onOtpInitiated(otp = response.data)
        }
    }

    /**
     * Started from inside getOtp's coroutine but runs as a separate launchSafe coroutine; thrown
     * failures reach the generic error state.
     */
    private fun getOtpForPayment() = viewModelScope.launchSafe(
        onError = { onError(throwable = it) }
    ) {
        val response = paymentRepository.getPaymentOtp(
            operationId = operationConfirmation.operationId!!
        )
        onOtpInitiated(otp = response)
    }

    private suspend fun getOtpForSimToCardTransfer() {
        when (
            val response = simToCardRepository.getOtp(
                operationId = operationConfirmation.operationId!!
            )
        ) {
            is Response.Failure -> onError(throwable = response.data)
            is Response.Success -> onOtpInitiated(otp = response.data)
        }
    }

    private fun getOtpForRefillBalance() =
        viewModelScope.launchSafe(
            onError = { onError(it) }
        ) {
            // The refill response wraps the code data in its otp property, which is unwrapped
            // before the delay is posted.
            refillBalanceRepository.getPaymentOtp(
                operationId = operationConfirmation.operationId!!
            ).also { onOtpInitiated(it.otp) }
        }

    /**
     * Passes sendAgainAvailableInMillis through unchanged as repeatSmsIn; this is the only state
     * that sets up the resend timer.
     */
    private fun onOtpInitiated(otp: MfsOtp) {
        _viewState.postValue(
            Event(
                ViewState.Data(
                    data = CodeValidationViewState.OtpInitiated(
                        repeatSmsIn = otp.sendAgainAvailableInMillis
                    )
                )
            )
        )
    }

    private fun navigateToServiceErrorPage(operationType: MfsOperationType) {
        // Generic service failure page used for transfer, payment and sim-to-card; it always
        // offers only the return-to-main button and passes the operation type along to the result
        // screen.
        val launching = ResultLauncher.Failure.ServiceError(
            btnPrimary = ResultBtn(
                text = resourceManager.getString(R.string.mfs_result_return_to_main),
                destination = ResultNavigation.ToMainPage
            ),
            operationType = operationType
        )
        _viewState.postValue(
            Event(
                ViewState.Data(CodeValidationViewState.OpenResultPage(launching))
            )
        )
    }

    /**
     * Replaces the loading state with an error carrying the original throwable; no result page is
     * opened.
     */
    private fun onError(throwable: Throwable) {
        _viewState.postValue(
            Event(
                ViewState.Error(
                    error = throwable
                )
            )
        )
    }
}
