/*
 * Gson maps a JSON object's msisdn, simType and price keys onto these nullable properties.
 */
package kz.zalvafen.eshop.data.models.order

import com.google.gson.annotations.SerializedName

data class MobileNumberSaleDetailsApiModel(

    @SerializedName("msisdn")
    val phoneNumber: String?,

    @SerializedName("simType")
    val simType: String?,

    @SerializedName("price")
    val price: Int?,
)
