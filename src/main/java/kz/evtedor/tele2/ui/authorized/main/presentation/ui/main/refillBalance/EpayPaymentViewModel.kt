/*
 * Builds the POST body for the payment page from a RefillBalanceResultDTO and detects when the
 * WebView returns to one of its back links. onViewCreated stores the request and amount, then
 * emits the service URL and body through postUrl. onPageFinished compares each loaded URL with the
 * stored links, so it uses whatever the last onViewCreated call stored. The three one-shot
 * SingleLiveEvents are exposed only as read-only LiveData.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance

import androidx.lifecycle.LiveData
import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.common.firebase.analytics.sendFailurePaymentEvent
import kz.evtedor.tele2.common.firebase.analytics.sendSuccessPaymentEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceResultDTO
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.evtedor.tele2.utils.extensions.inputFormDataField
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class EpayPaymentViewModel : CoreLaunchViewModel() {

    private val _postUrl = SingleLiveEvent<Pair<String, String>>()
    val postUrl: LiveData<Pair<String, String>> get() = _postUrl

    private val _paymentSuccess = SingleLiveEvent<Unit>()
    val paymentSuccess: LiveData<Unit> get() = _paymentSuccess

    private val _paymentError = SingleLiveEvent<Unit>()
    val paymentError: LiveData<Unit> get() = _paymentError

    /**
     * Kept so that onPageFinished can match URLs against backLink and failureBackLink.
     */
    private var requestData: RefillBalanceResultDTO? = null

    private var amount: String? = null

    fun onViewCreated(requestData: RefillBalanceResultDTO?, amount: String?) {
        this.requestData = requestData
        this.amount = amount

        // Each inputFormDataField call yields the segment for one named field, and the eight
        // segments are joined with '&' in this fixed order. Only email gets a "" fallback. The
        // other values are passed on even when they are null.
        val formData = "${inputFormDataField("template", requestData?.template)}" +
                "&${inputFormDataField("Signed_Order_B64", requestData?.signedOrderB64)}" +
                "&${inputFormDataField("Language", requestData?.language)}" +
                "&${inputFormDataField("BackLink", requestData?.backLink)}" +
                "&${inputFormDataField("PostLink", requestData?.postLink)}" +
                "&${inputFormDataField("FailureBackLink", requestData?.failureBackLink)}" +
                "&${inputFormDataField("FailurePostLink", requestData?.failurePostLink)}" +
                "&${inputFormDataField("email", requestData?.email ?: "")}"

        // If the DTO or its URL is null, the target falls back to "".
        _postUrl.value = Pair(requestData?.urlAuthorizationService ?: "", formData)

        sendAnalyticalSimpleEvent(
            "topUpWebView",
            javaClass.simpleName
        )
    }

    /**
     * The when has no else branch, so any other page is ignored. backLink is checked first, which
     * means a URL equal to both links reports success only.
     */
    fun onPageFinished(url: String?) {
        when {
            url == requestData?.backLink -> {
                sendSuccessPaymentEvent(amount.orEmpty())
                _paymentSuccess.value = Unit
            }
            url == requestData?.failureBackLink -> {
                sendFailurePaymentEvent(amount.orEmpty())
                _paymentError.value = Unit
            }
        }
    }
}
