/*
 * Sends the e-shop's number-porting, number-sale and eSIM code events through the shared
 * AnalyticsManager. Each method maps one user action to a fixed event name and a small parameter
 * map. The keys are the file-private constants at the end, so all three classes send the same
 * parameter names.
 */
package kz.zalvafen.eshop.domain.analytics

import kz.zalvafen.analytics.AnalyticsManager

/** Events of moving a number to the operator. */
class MnpAnalytics(private val analyticsManager: AnalyticsManager) {

    /**
     * The number being moved is sent under the msisdn key, the same key the two eSIM buttons below
     * use.
     */
    fun onPortingPhoneNumberEntered(portingPhoneNumber: String) =
        analyticsManager.sendEvent("MNP_Number_Enter", mapOf(MSISDN to portingPhoneNumber))

    fun onShareQrButtonClicked(portingPhoneNumber: String) =
        analyticsManager.sendEvent("MNP_Esim_ShareQr_Click", mapOf(MSISDN to portingPhoneNumber))

    fun onOpenCameraButtonClicked(portingPhoneNumber: String) =
        analyticsManager.sendEvent("MNP_Esim_OpenCamera_Click", mapOf(MSISDN to portingPhoneNumber))
}

/** Events of buying a new number. */
class MobileNumberSaleAnalytics(private val analyticsManager: AnalyticsManager) {

    fun onShareQrButtonClicked(price: Int) =
        analyticsManager.sendEvent("NumberSale_Esim_ShareQr_Click", mapOf(PRICE to price))

    fun onOpenCameraButtonClicked(price: Int) =
        analyticsManager.sendEvent("NumberSale_Esim_OpenCamera_Click", mapOf(PRICE to price))

    fun onPaymentSucceedPageOpened(simType: String, price: Int) =
        analyticsManager.sendEvent("NumberSale_Final_Screen_View", mapOf(SIM_TYPE to simType, PRICE to price))

    /**
     * The final button carries no parameters, so it uses the sendEvent call without a map.
     */
    fun onPaymentSucceedOkButtonClicked() = analyticsManager.sendEvent("NumberSale_Final_OK_Click")
}

/** Events of confirming an eSIM order with its SMS code. */
class EsimAnalytics(private val analyticsManager: AnalyticsManager) {

    /**
     * Success and failure share the event name Esim_OTP_Enter and differ only in the response_code
     * value.
     */
    fun onOtpConfirmedSuccessfully() =
        analyticsManager.sendEvent("Esim_OTP_Enter", mapOf(RESPONSE_CODE to "success"))

    fun onOtpConfirmationFailed() =
        analyticsManager.sendEvent("Esim_OTP_Enter", mapOf(RESPONSE_CODE to "failed"))
}

private const val MSISDN = "msisdn"
/**
 * The price goes out under the key "value", not "price".
 */
private const val PRICE = "value"
private const val SIM_TYPE = "sim_type"
private const val RESPONSE_CODE = "response_code"
