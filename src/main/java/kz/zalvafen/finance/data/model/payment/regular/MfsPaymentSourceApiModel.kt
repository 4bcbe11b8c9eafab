/*
 * Gson shape of the payment sources list, where the JSON keys paySources and phoneNum fill
 * differently named properties.
 */
package kz.zalvafen.finance.data.model.payment.regular

import com.google.gson.annotations.SerializedName

data class MfsPaymentSourceApiModel(
    @SerializedName("paySources")
    val paymentSources: List<PaymentSourceApiModel>
) {
    data class PaymentSourceApiModel(
        @SerializedName("phoneNum")
        val fromPhone: String,
        val balance: Double
    )
}
