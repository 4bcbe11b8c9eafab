/*
 * Gson model of one card, where the JSON key imgLink fills imageLink and the other keys match.
 */
package kz.zalvafen.finance.data.model.refill

import com.google.gson.annotations.SerializedName

data class CardResponseApi(
    @SerializedName("id")
    val id: String,
    @SerializedName("cardMask")
    val cardMask: String,
    @SerializedName("imgLink")
    val imageLink: String
)
