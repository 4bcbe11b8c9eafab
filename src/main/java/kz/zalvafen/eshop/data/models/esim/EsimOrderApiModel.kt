/*
 * Gson maps an eSIM order response here; both fields may be null.
 */
package kz.zalvafen.eshop.data.models.esim

import com.google.gson.annotations.SerializedName

data class EsimOrderApiModel(
    @SerializedName("statusCode")
    val statusCode: String?,

    @SerializedName("profile")
    val profile: String?
)
