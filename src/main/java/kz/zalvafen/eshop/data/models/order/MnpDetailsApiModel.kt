/*
 * Gson model whose phoneNumber property is read from the JSON key msisdn; both fields may be null.
 */
package kz.zalvafen.eshop.data.models.order

import com.google.gson.annotations.SerializedName

data class MnpDetailsApiModel(
    @SerializedName("msisdn")
    val phoneNumber: String?,

    @SerializedName("simType")
    val simType: String?
)
