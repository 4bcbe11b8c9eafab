/*
 * Gson model of an order response with an integer statusCode, deliveryType and address strings,
 * and nested models for details, the cart list, mnp and billingServiceInfo; every field may be
 * null.
 */
package kz.zalvafen.eshop.data.models.order

import com.google.gson.annotations.SerializedName

data class MnpOrderDetailsApiModel(
    @SerializedName("statusCode")
    val statusCode: Int?,

    @SerializedName("details")
    val details: OrderSubTotalApiModel?,

    @SerializedName("cart")
    val cart: List<CartComponentApiModel>?,

    @SerializedName("deliveryType")
    val deliveryType: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("mnp")
    val mnp: MnpDetailsApiModel?,

    @SerializedName("billingServiceInfo")
    val billingServiceInfo: BillingServiceInfoApiModel?
)
