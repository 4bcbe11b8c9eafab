/*
 * Gson models for QR payments: the payment description with its fields, and three request bodies.
 * The bodies carry a link, two zone values, or the id of a finished payment.
 */
package kz.zalvafen.finance.data.model.payment.qr

import com.google.gson.annotations.SerializedName

data class QrApiModel(
    val memberType: String?,
    val paymentId: Int,
    @SerializedName("timeToPay") val timeToPayInMillis: Long?,
    val title: String?,
    @SerializedName("subtitle") val subTitle: String?,
    val type: String,
    val fields: List<QrFieldApiModel>?,
) {
    /**
     * Only code is required; zones is a list of strings for the field.
     */
    data class QrFieldApiModel(
        val code: String,
        val title: String?,
        val value: String?,
        val zones: List<String>?,
    )
}

data class QrLinkRequestApiModel(val link: String)

data class QrZonesRequestApiModel(val paymentId: Int, val zone1: String, val zone2: String)

data class QrPaymentDoneApiModel(val paymentId: Int)
