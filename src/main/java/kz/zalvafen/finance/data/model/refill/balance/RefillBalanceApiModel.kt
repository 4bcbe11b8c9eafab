/*
 * Flat Gson model of a refill response that holds the same fields as
 * InvoiceWrapperApiModel.InvoiceApiModel without nesting them, plus the banner from "suggestion".
 */
package kz.zalvafen.finance.data.model.refill.balance

import com.google.gson.annotations.SerializedName

import kz.zalvafen.finance.data.model.otp.MfsOtpApiModel

data class RefillBalanceApiModel(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("cardId") val cardId: String?,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("invoiceId") val invoiceId: String?,
    @SerializedName("maskedCardNum") val maskedCardNum: String?,
    @SerializedName("otp") val otp: MfsOtpApiModel.OtpApiModel?,
    @SerializedName("otpRequired") val otpRequired: Boolean?,
    @SerializedName("payerMsisdn") val payerMsisdn: String?,
    @SerializedName("recipientMobNum") val recipientMobNum: String?,
    @SerializedName("suggestion") val banner: BannerApiModel?,
)
