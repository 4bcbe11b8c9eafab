/*
 * Runs the data step of a QR payment. It reads the scanned payment fields, the QR code and the
 * merchant name from the screen's arguments and shows the merchant name and amount as one-shot
 * events. On confirmation it sends the QR code and fields to a check use case, then opens the
 * confirmation screen with the fields that come back. onViewCreated must run before
 * checkPaymentFields, because the check sends the state it stores. Phone number and balance are
 * read again from their use cases on every access.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentData

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.domain.GetBalanceUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.QrCodeCheckFieldForPaymentUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.ui.formatter.DecimalFormatter

class QrPayDataViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val sendCheckFieldForPayment: QrCodeCheckFieldForPaymentUseCase
) : CoreLaunchViewModel() {

    /**
     * Payment fields keyed by name. onViewCreated replaces the whole map, and the check use case
     * receives it unchanged.
     */
    private var paymentFields = hashMapOf<String, String?>()
    private var qrCode: String? = null
    private var merchantNameText: String? = null

    private val _merchantName = SingleLiveEvent<String>()
    val merchantName: LiveData<String> = _merchantName

    private val _price = SingleLiveEvent<String>()
    val price: LiveData<String> = _price

    val phoneNumber: String
        get() = getPhoneNumberUseCase.execute().makeInFormatPhoneNumber()

    val balance: String
        get() = DecimalFormatter().formatAmount(getBalanceUseCase.execute())

    fun onViewCreated(data: Bundle?) {
        paymentFields = data?.get("EXTRA_DATA") as HashMap<String, String?>
        qrCode = data.getString("ARG_QR_CODE").orEmpty()
        merchantNameText = data.getString("ARG_MERCHANT_NAME").orEmpty()
        _merchantName.value = merchantNameText!!
        // The price is emitted only when an "amount" key exists. For {"amount" to "1500",
        // "account" to "7701"}, price gets "1500"; with no such key, nothing is emitted.
        paymentFields.forEach {
            if (it.key == "amount")
                _price.value = it.value
        }
    }

    fun checkPaymentFields() {
        LogViaYandexMetricaAndFirebaseAnalytics(
            category = "QR",
            name = "oplatitClicked"
        )
        // The result handler forwards the fields returned by the check, not the ones sent, along
        // with the stored merchant name and QR code.
        launch(
            block = {
                sendCheckFieldForPayment.execute(Pair(qrCode ?: "", paymentFields))
            },
            result = {
                redirectToFragment(
                    R.id.action_qrPayDataFragment_to_qrPayConfirmFragment, bundleOf(
                        "EXTRA_DATA" to it?.fields?.toMap(),
                        "ARG_MERCHANT_NAME" to merchantNameText,
                        "ARG_QR_CODE" to qrCode
                    )
                )
            }
        )
    }
}
