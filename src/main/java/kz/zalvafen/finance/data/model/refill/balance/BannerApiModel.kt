/*
 * Gson model of a suggestion banner; the JSON "text" key fills subTitle, and any field may come
 * back null.
 */
package kz.zalvafen.finance.data.model.refill.balance

import com.google.gson.annotations.SerializedName

data class BannerApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("text") val subTitle: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("autoPaymentExists") val autoPaymentExists: Boolean?,
)
