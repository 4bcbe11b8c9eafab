/*
 * Gson model that says whether the confirmed transfer is already among the favorites, read from
 * existInFavorite.
 */
package kz.zalvafen.finance.data.model.transfer

import com.google.gson.annotations.SerializedName

data class TransferConfirmationResponseApi(
    @SerializedName("existInFavorite") val existInFavorites: Boolean
)
