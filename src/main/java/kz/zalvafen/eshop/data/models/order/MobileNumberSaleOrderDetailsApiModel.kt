/*
 * Gson-mapped details of a mobile number sale order, nesting the subtotal, cart components,
 * billing info and the sold number's own details under one object.
 */
package kz.zalvafen.eshop.data.models.order

import com.google.gson.annotations.SerializedName

/**
 * deliveryType is read as a String here, while OrderApiModel reads its deliveryType as an Int.
 */
data class MobileNumberSaleOrderDetailsApiModel(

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

    @SerializedName("billingServiceInfo")
    val billingServiceInfo: BillingServiceInfoApiModel?,

    @SerializedName("numberSale")
    val numberSale: MobileNumberSaleDetailsApiModel?,
)
