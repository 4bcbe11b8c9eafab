package kz.zalvafen.eshop.data.models.mobile.numbers

import com.google.gson.annotations.SerializedName
import kz.zalvafen.eshop.data.models.cart.CartDeliveryOptionRequestModel

/** Numbers on sale of the categories (by id) starting with prefix; mask, the digits the number holds. */
data class MobileNumbersRequestModel(
    @SerializedName("categories") val categories: List<String>,
    @SerializedName("prefix") val prefix: String,
    @SerializedName("mask") val mask: String?,
)

/** An order for a number (one on sale, or one to move to the operator) on a SIM, with a tariff and its delivery. */
data class NumberOrderRequestModel(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("simType") val simType: String,
    @SerializedName("tariffId") val tariffId: Int,
    @SerializedName("contactPhone") val contactPhone: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("delivery") val delivery: CartDeliveryOptionRequestModel,
)
