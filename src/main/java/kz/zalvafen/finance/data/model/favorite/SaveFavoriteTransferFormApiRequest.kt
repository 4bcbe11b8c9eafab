/*
 * Gson request body sending transferId under the JSON key id, along with a type string.
 */
package kz.zalvafen.finance.data.model.favorite

import com.google.gson.annotations.SerializedName

data class SaveFavoriteTransferFormApiRequest(
    @SerializedName("id") val transferId: Int,
    val type: String,
)
