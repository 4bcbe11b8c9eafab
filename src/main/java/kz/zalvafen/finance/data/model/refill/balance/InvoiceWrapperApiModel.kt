/*
 * Gson model of a refill response in which the invoice details sit in a nested object, beside an
 * optional banner read from the JSON "suggestion" key.
 */
package kz.zalvafen.finance.data.model.refill.balance

import com.google.gson.annotations.SerializedName

import kz.zalvafen.finance.data.model.otp.MfsOtpApiModel

data class InvoiceWrapperApiModel(
    @SerializedName("invoice") val invoice: InvoiceApiModel?,
    @SerializedName("suggestion") val banner: BannerApiModel?,
) {

    /**
     * Only id has a default, so Kotlin callers may leave it out; every field is nullable, so a key
     * missing from the JSON leaves that field null.
     */
    data class InvoiceApiModel(
        @SerializedName("amount") val amount: Int?,
        @SerializedName("cardId") val cardId: String?,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("invoiceId") val invoiceId: String?,
        @SerializedName("maskedCardNum") val maskedCardNum: String?,
        @SerializedName("otp") val otp: MfsOtpApiModel.OtpApiModel?,
        @SerializedName("otpRequired") val otpRequired: Boolean?,
        @SerializedName("payerMsisdn") val payerMsisdn: String?,
        @SerializedName("recipientMobNum") val recipientMobNum: String?,
    )
}
