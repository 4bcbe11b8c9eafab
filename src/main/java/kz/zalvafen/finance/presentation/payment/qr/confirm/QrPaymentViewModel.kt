/*
 * Drives a QR fare payment page. It turns the scanned QR's fields into the page state, checks the
 * amount against the stored balance, and confirms the payment through one of two repositories
 * depending on the QR type. Every outcome goes out as a one-shot Event on a single LiveData: it is
 * set directly on the main path and posted from coroutines. An ONAY QR needs the member to agree
 * to SMS first; that answer returns through onNavigationResult, marks the QR confirmed and reruns
 * onLaunch. Opening a top-up sets a flag so that onResume reloads the balance and checks the fare
 * again.
 */
package kz.zalvafen.finance.presentation.payment.qr.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.data.storage.CredentialHolder
import kz.zalvafen.finance.domain.analytics.FromPage
import kz.zalvafen.finance.domain.analytics.QrPayAnalytics
import kz.zalvafen.finance.domain.analytics.RefillBalanceAnalytics
import kz.zalvafen.finance.domain.model.payment.qr.MemberType
import kz.zalvafen.finance.domain.model.payment.qr.QrType
import kz.zalvafen.finance.domain.model.payment.trust.Decision
import kz.zalvafen.finance.domain.repository.MainPageRepository
import kz.zalvafen.finance.domain.repository.OnayRepository
import kz.zalvafen.finance.domain.repository.QrPaymentRepository
import kz.zalvafen.finance.domain.repository.TrustPaymentRepository
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.confirm.QrConfirmationDataFactory
import kz.zalvafen.finance.presentation.mapper.payment.trust.TrustPaymentToDVOMapper
import kz.zalvafen.finance.presentation.model.confirm.QrConfirmationType
import kz.zalvafen.finance.presentation.model.payment.qr.QrUi
import kz.zalvafen.finance.presentation.model.result.ResultItemUi
import kz.zalvafen.finance.presentation.navigation.result.ResultNavigation
import kz.zalvafen.finance.presentation.refill.balance.choose.ChooseRefillLauncher
import kz.zalvafen.finance.presentation.result.ResultBtn
import kz.zalvafen.finance.presentation.result.ResultLauncher
import kotlin.coroutines.CoroutineContext

class QrPaymentViewModel(
    private val qr: QrUi,
    private val qrPaymentRepository: QrPaymentRepository,
    private val onayRepository: OnayRepository,
    private val credentialHolder: CredentialHolder,
    private val resourceManager: ResourceManager,
    private val confirmationDataFactory: QrConfirmationDataFactory,
    private val qrPayAnalytics: QrPayAnalytics,
    private val trustPaymentRepository: TrustPaymentRepository,
    private val trustPaymentToDVOMapper: TrustPaymentToDVOMapper,
    private val refillBalanceAnalytics: RefillBalanceAnalytics,
    private val mainPageRepository: MainPageRepository,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : ViewModel() {


    /**
     * Each state is wrapped in an Event so the view handles it once. The last launch state is kept
     * apart so that onViewRestored can show it again.
     */
    private val _viewState = MutableLiveData<Event<ViewState<QrPaymentViewState>>>()
    val viewState: LiveData<Event<ViewState<QrPaymentViewState>>>
        get() = _viewState

    /**
     * Read once, at construction: first throws NoSuchElementException if no field has the code
     * "amount". The value must also parse as a BigDecimal when loadFields runs.
     */
    private val amount: String =
        qr.fields.first { it.code == "amount" }.value

    /** The page's fields and balance check, shown again on its view made anew (a turn). */
    private var launchState: QrPaymentViewState.OnLaunch? = null

    /** A top-up was opened from the page: back on it, the balance is loaded again. */
    private var refillOpened = false

    /** The page's view made anew (a turn): its fields and balance check as they were. */
    fun onViewRestored() {
        // Shows nothing until loadFields has run once, for example while an ONAY QR is still
        // unconfirmed.
        launchState?.let { _viewState.value = Event(ViewState.Data(it)) }
    }

    /** Back on the page after a top-up it opened: the fare is checked against the balance loaded anew. */
    fun onResume() {
        // The flag stays set once a top-up has been opened, so every later resume reloads the
        // balance as well.
        if (!refillOpened) return
        viewModelScope.launchSafe {
            // The balance is stored before loadFields runs, because loadFields compares against
            // credentialHolder's balance and not against this response.
            credentialHolder.setBalance(BigDecimal(mainPageRepository.getBalance(credentialHolder.getPhoneNumber())))
            loadFields()
        }
    }

    fun onLaunch() {
        // Only URBAN, SUBURBAN and ONAY produce a state. Any other type leaves the page without
        // one.
        when (qr.type) {
            QrType.URBAN,
            QrType.SUBURBAN -> loadFields()

            QrType.ONAY -> checkOnayStatus()

            else -> Unit
        }
    }

    fun onPaymentBtnClick() {
        // Progress is set synchronously, before the coroutine suspends on the network call.
        _viewState.value = Event(
            ViewState.Loading(LoadingType.Progress)
        )
        viewModelScope.launch {
            // ONAY payments confirm through onayRepository and all others through
            // qrPaymentRepository. Both handle Success and Failure the same way.
            if (qr.type == QrType.ONAY) confirmOnayPayment()
            else confirmPayment()
        }
    }

    fun onRefillBtnClicked() {
        refillBalanceAnalytics.onRefillBtnClicked(FromPage.QR_PAYMENT)
        // Set before the request, so the balance is also reloaded on return when the fallback
        // refill page was opened instead of the chooser.
        refillOpened = true
        viewModelScope.launchSafe(
            onError = {
                navigateToRefillBalancePage()
            },
            functionBlock = {
                val trustPayment = trustPaymentRepository.getTrustPayment()
                when (trustPayment.decision) {
                    // Only a POSITIVE decision opens the chooser with the mapped trust payment.
                    // Any other decision, or an error from the request, falls back to the plain
                    // refill page.
                    Decision.POSITIVE -> {
                        val chooseRefillLauncher = ChooseRefillLauncher(
                            callbackId = R.id.qrPaymentFragment,
                            result = trustPaymentToDVOMapper.map(trustPayment),
                            fromPage = FromPage.QR_PAYMENT
                        )
                        val state = QrPaymentViewState.OpenRefillChooseScreen(chooseRefillLauncher)
                        _viewState.postValue(Event(ViewState.Data(state)))
                    }
                    else -> navigateToRefillBalancePage()
                }
            }
        )
    }

    /**
     * Results of any other type are ignored.
     */
    fun onNavigationResult(result: Any) {
        if (result is ConfirmResult) {
            onConfirmResult(result)
        }
    }

    private fun onConfirmResult(result: ConfirmResult) {
        when (result) {
            is ConfirmResult.OnActionBtnClicked -> onOnayConfirmClick()
            is ConfirmResult.OnCancelBtnClicked -> onOnayConfirmDialogDismissed()
        }
    }

    private fun onOnayConfirmClick() {
        qrPayAnalytics.onSendSmsAgreed(credentialHolder.getPhoneNumber())
        // Marking the QR confirmed before onLaunch sends checkOnayStatus straight to loadFields
        // instead of showing the dialog again. The SMS acceptance call runs afterwards, and its
        // result is neither awaited by this method nor checked.
        qr.memberType = MemberType.CONFIRMED
        onLaunch()
        viewModelScope.launch {
            onayRepository.acceptSendSms()
        }
    }

    private fun onOnayConfirmDialogDismissed() {
        // A cancel that arrives after the member has agreed is ignored, so the page is not treated
        // as dismissed.
        if (qr.memberType == MemberType.CONFIRMED) return
        _viewState.postValue(
            Event(ViewState.Data(QrPaymentViewState.OnOnayConfirmDialogDismissed))
        )
    }

    private fun navigateToRefillBalancePage() {
        refillBalanceAnalytics.onRefillPageOpened(FromPage.QR_PAYMENT, RefillBalanceAnalytics.FromScreenType.FRAGMENT)
        _viewState.postValue(Event(ViewState.Data(QrPaymentViewState.NavigateToRefillPage)))
    }

    private fun loadFields() {
        // The phone field is hidden on the page, but getResultItems still lists every field, phone
        // included.
        val fieldsList = qr.fields.filter { it.code != "phone" }
        // Example: a balance of 150 and an amount of "200" give false. A balance of 200.00 counts
        // as enough, because the comparison ignores scale.
        val hasEnoughMoney = credentialHolder.getBalance() >= BigDecimal(amount)
        val state = QrPaymentViewState.OnLaunch(fieldsList, hasEnoughMoney, amount).also { launchState = it }
        _viewState.value = Event(ViewState.Data(state))
    }

    private fun checkOnayStatus() {
        // Unconfirmed members get the SEND_SMS_ONAY confirmation data. Their answer is expected
        // back as a ConfirmResult.
        if (qr.memberType == MemberType.CONFIRMED) loadFields()
        else {
            val data = confirmationDataFactory.getConfirmationData(QrConfirmationType.SEND_SMS_ONAY)
            _viewState.value = Event(
                ViewState.Data(QrPaymentViewState.OnOnayNotConfirmed(data))
            )
        }
    }

    private suspend fun confirmOnayPayment() {
        // Called from onPaymentBtnClick's coroutine, so both outcomes post their state rather than
        // set it.
        when (val response = onayRepository.confirm(qr.paymentId)) {
            is Response.Success -> onPaymentConfirmed()
            is Response.Failure -> onError(response.data)
        }
    }

    private suspend fun confirmPayment() {
        when (val response = qrPaymentRepository.confirm(qr.paymentId)) {
            is Response.Success -> onPaymentConfirmed()
            is Response.Failure -> onError(response.data)
        }
    }

    private fun onPaymentConfirmed() {
        qrPayAnalytics.onQrPayBtnClick(isSuccessful = true, qr.type, qr.merchantName)
        // The success page takes its subtitle from the QR, lists every QR field, and offers one
        // button back to the main page.
        val title = resourceManager.getString(R.string.mfs_fair_is_paid)
        val result = ResultLauncher.Success(
            title = title,
            subtitle = qr.subTitle,
            resultItems = getResultItems(qr),
            btn = ResultBtn(
                text = resourceManager.getString(R.string.mfs_result_return_to_main),
                destination = ResultNavigation.ToMainPage
            )
        )
        val state = QrPaymentViewState.OnPaymentConfirmed(result)
        _viewState.postValue(Event(ViewState.Data(state)))
    }

    private fun getResultItems(qr: QrUi): List<ResultItemUi> {
        return qr.fields.map { ResultItemUi(title = it.title, value = it.value) }
    }

    private fun onError(error: Throwable) {
        // A failure is logged with the same type and merchant as a success. The Error state then
        // replaces the progress shown by onPaymentBtnClick.
        qrPayAnalytics.onQrPayBtnClick(isSuccessful = false, qr.type, qr.merchantName)
        _viewState.postValue(Event(ViewState.Error(error)))
    }
}
