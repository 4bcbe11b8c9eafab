/*
 * Gson model for transfer details nested under data, where toPhone is filled from the JSON key
 * recipient.
 */
package kz.zalvafen.finance.data.model.favorite

import com.google.gson.annotations.SerializedName

data class TransferDetailsApiResponseWrapper(
    val data: TransferDetailsApiResponse,
) {
    data class TransferDetailsApiResponse(
        @SerializedName("recipient") val toPhone: String,
        val amount: String,
    )
}
