package kz.zalvafen.finance.data.model.transfer

import com.google.gson.annotations.SerializedName

/**
 * The sender's number and balance with the sums offered for a quick pick.
 */
data class SuggestionApiModel(
    @SerializedName("phoneNum") val phoneNumber: String,
    val balance: Double,
    @SerializedName("suggestedSums") val sums: List<Int>
)
