/*
 * Gson model of one cart line: its name, its price and the integer additionalInfo, paymentPeriod
 * and type values, any of which may be null.
 */
package kz.zalvafen.eshop.data.models.order

import com.google.gson.annotations.SerializedName

data class CartComponentApiModel (
    @SerializedName("name")
    val name: String?,

    @SerializedName("additionalInfo")
    val additionalInfo: Int?,

    @SerializedName("paymentPeriod")
    val paymentPeriod: Int?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("price")
    val price: Int?,
)
