/*
 * Gson models of the cart API. The request bodies name a product and user, the delivery option or
 * the payment type. The responses carry the cart id, payment types, addresses and pick-up points,
 * and their fields are nullable where the JSON may lack them.
 */
package kz.zalvafen.eshop.data.models.cart

import com.google.gson.annotations.SerializedName

data class CartProductRequestModel(
    @SerializedName("productId") val productId: Int,
    @SerializedName("userId") val userId: String,
)

/** A cart's id as the cart calls answer it. */
data class CartApiModel(
    @SerializedName("basket") val basket: Int,
)

/**
 * deliveryType 1 is a courier to [address], 2 a pick-up at [selfPickup].
 */
data class CartDeliveryOptionRequestModel(
    @SerializedName("deliveryType") val deliveryType: Int,
    @SerializedName("address") val address: AddressApiModel? = null,
    @SerializedName("contactName") val contactName: String? = null,
    @SerializedName("contactPhone") val contactPhone: String? = null,
    @SerializedName("selfPickup") val selfPickup: SelfPickupRequestModel? = null,
)

/**
 * Used in the delivery request, filled by AddressDataMapper; any field left null is left out of
 * the JSON, as Gson skips nulls by default.
 */
data class AddressApiModel(
    @SerializedName("city") val city: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("building") val building: String?,
    @SerializedName("apartment") val apartment: String?,
    @SerializedName("floor") val floor: String?,
)

data class PaymentTypeRequestModel(
    @SerializedName("paymentTypeId") val paymentTypeId: Int,
)

/**
 * isVisible is read here, but PaymentTypeApiModelMapper does not pass it on.
 */
data class PaymentTypeApiModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("period") val period: Int?,
    @SerializedName("isVisible") val isVisible: Boolean?,
)

data class SelfPickupPointApiModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("guid") val guid: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("building") val building: String?,
    @SerializedName("workTime") val workTime: String?,
)

/**
 * The list answer for pick-up points; Gson leaves items null when the key is absent.
 */
data class SelfPickupPointListApiModel(
    @SerializedName("items") val items: List<SelfPickupPointApiModel>?,
)
