/*
 * Request and response shapes for placing a shop order from a cart and reading an order back;
 * every detail field is nullable.
 */
package kz.zalvafen.eshop.data.models.order

import com.google.gson.annotations.SerializedName

data class ShopOrderApiRequestModel(
    @SerializedName("contactPhone") val contactPhone: String,
)

/**
 * Any field may be null when the server leaves it out, so readers must handle missing values.
 */
data class ShopOrderDetailsApiModel(
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("details") val details: OrderSubTotalApiModel?,
    @SerializedName("cart") val cart: List<CartComponentApiModel>?,
    @SerializedName("deliveryType") val deliveryType: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("paymentType") val paymentType: String?,
)
