/*
 * Backs a QR payment confirmation screen. onViewCreated reads the merchant name, QR code and
 * payment field map from the fragment arguments, and publishes the merchant name and price as
 * one-shot events. payByBalance logs an analytics event, then sends the QR code and that same
 * field map to the pay-by-balance use case. Either outcome navigates to the result screen.
 * onViewCreated must run first; otherwise the payment goes out with an empty map and an empty QR
 * code.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.confirmPay

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.domain.GetBalanceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodePayByBalanceUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.ui.formatter.DecimalFormatter

class QrPayConfirmViewModel(private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
                            private val getBalanceUseCase: GetBalanceUseCase,
                            private val payByBalanceUseCase: QrCodePayByBalanceUseCase):
    CoreLaunchViewModel() {

    private var merchantNameText: String? = null
    private var qrCode: String? = null
    /**
     * Holds every field from the arguments, not just the amount; payByBalance sends the whole map
     * as-is.
     */
    private var paymentFields: HashMap<String, String?> = hashMapOf()

    private val _merchantName: SingleLiveEvent<String> = SingleLiveEvent()
    val merchantName: LiveData<String> = _merchantName

    private val _price: SingleLiveEvent<String> = SingleLiveEvent()
    val price: LiveData<String> = _price

    /**
     * Has no backing field, so each read calls the use case again and reformats the result.
     */
    val phoneNumber: String
        get() = getPhoneNumberUseCase.execute().makeInFormatPhoneNumber()

    val balance: String
        get() = DecimalFormatter().formatAmount(getBalanceUseCase.execute())

    fun onViewCreated(arguments: Bundle?) {
        paymentFields = arguments?.get("EXTRA_DATA") as HashMap<String, String?>
        qrCode = arguments?.getString("ARG_QR_CODE") ?: ""
        merchantNameText = arguments?.getString("ARG_MERCHANT_NAME") ?: ""

        _merchantName.value = merchantNameText

        // Only the "amount" key sets the price. Without that key, price never emits. All other
        // keys are ignored here but still sent with the payment.
        for ((fieldKey, fieldValue) in paymentFields) {
            when (fieldKey) {
                "amount" -> _price.value = fieldValue.toString()
                else -> {
                }
            }
        }
    }

    fun payByBalance(){
        LogViaYandexMetricaAndFirebaseAnalytics(
            screenTag = "QR",
            eventName = "podtverditOplatuClicked")

        // Success and failure both go to the same result screen. A null error message is sent as
        // an empty string.
        launch(
            block = {
                payByBalanceUseCase.execute(Pair(qrCode ?: "", paymentFields))
            },
            result = {
                redirectToFragment(
                    R.id.action_qrPayConfirmFragment_to_qrPaymentResultFragment,
                    bundle = bundleOf("EXTRA_DATA" to it))
            },
            errorBlock = {
                redirectToFragment(
                    R.id.action_qrPayConfirmFragment_to_qrPaymentResultFragment,
                    bundle = bundleOf("EXTRA_MESSAGE" to (it ?: "")))
            }
        )
    }
}
