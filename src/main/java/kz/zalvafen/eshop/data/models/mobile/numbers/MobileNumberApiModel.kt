/*
 * Gson model of a phone number with its category string and integer position, each possibly null.
 */
package kz.zalvafen.eshop.data.models.mobile.numbers

import com.google.gson.annotations.SerializedName

data class MobileNumberApiModel(
    @SerializedName("category")
    val category: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("position")
    val position: Int?
)
