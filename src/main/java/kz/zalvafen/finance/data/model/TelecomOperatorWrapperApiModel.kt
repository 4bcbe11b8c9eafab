/*
 * Gson model of the operator lookup answer. The operator object is nested under operator, and its
 * image link is read from imgLink.
 */
package kz.zalvafen.finance.data.model

import com.google.gson.annotations.SerializedName

data class TelecomOperatorWrapperApiModel(
    @SerializedName("operator") val operator: TelecomOperatorApiModel
) {
    data class TelecomOperatorApiModel(
        val title: String,
        val type: String,
        @SerializedName("imgLink") val imageLink: String,
        val isClientInternal: Boolean
    )
}
