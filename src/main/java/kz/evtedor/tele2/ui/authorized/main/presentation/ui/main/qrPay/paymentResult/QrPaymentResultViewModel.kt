/*
 * Decides the payment result from the fragment arguments and exposes it as either a success
 * operation or a failure message, with a separate analytics event for each outcome.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentResult

import android.os.Bundle
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.common.firebase.analytics.LogViaYandexMetricaAndFirebaseAnalytics
import kz.evtedor.tele2.ui.authorized.main.data.models.OperationParcelizeDTO
import kz.evtedor.tele2.ui.authorized.main.data.models.PayResponseParcelizeDTO
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class QrPaymentResultViewModel : CoreLaunchViewModel() {

    var data: PayResponseParcelizeDTO? = null

    private val _successResult = SingleLiveEvent<OperationParcelizeDTO>()
    val successResult: LiveData<OperationParcelizeDTO> get() = _successResult

    private val _failureResult = SingleLiveEvent<String>()
    val failureResult: LiveData<String> get() = _failureResult

    fun onViewCreated(arguments: Bundle?) {
        // Null when the bundle or the EXTRA_DATA key is absent, which sends the flow to the
        // failure branch.
        data = arguments?.get("EXTRA_DATA") as PayResponseParcelizeDTO?
        if (data != null) {
            _successResult.value = data!!.operation
        } else {
            // Null arguments or a missing EXTRA_MESSAGE give an empty message rather than null.
            val message = arguments?.getString("EXTRA_MESSAGE") ?: ""
            _failureResult.value = message
        }
    }

    fun onQrSuccess() {
        // Logs under the QR category; the fragment calls this each time a success result reaches
        // its observer.
        LogViaYandexMetricaAndFirebaseAnalytics("QR", null, "oplataQRSuccess")
    }

    fun onQrFailed() {
        LogViaYandexMetricaAndFirebaseAnalytics("QR", null, "oplataQRFailed")
    }
}
