/*
 * Models one page of history entries, with limit, offset and total describing the page, while
 * Gson's SerializedName maps JSON keys such as data, imgLink and payAmount onto renamed Kotlin
 * properties.
 */
package kz.zalvafen.finance.data.model.main.history

import com.google.gson.annotations.SerializedName

data class HistoryContentResponseApi(
    val limit: Int,
    val offset: Int,
    val total: Int,
    @SerializedName("data")
    val historyDetails: List<HistoryDetailsResponseApi>
) {

    /**
     * Represents one history entry: amount stays a String next to amountFormatted, so numeric use
     * must parse it, while fee already arrives as a Double.
     */
    data class HistoryDetailsResponseApi(
        val id: String,
        val originalId: Int,
        val created: String,
        val fee: Double,
        @SerializedName("imgLink")
        val imageLink: String,
        @SerializedName("imgLinkCategory")
        val categoryImageLink: String,
        @SerializedName("payAmount")
        val amount: String,
        @SerializedName("payAmountFormatted")
        val amountFormatted: String,
        val title: String,
        @SerializedName("subtitle")
        val subTitle: String,
        val type: String,
        val status: String,
        val recipient: String,
        @SerializedName("payAmountColor")
        val amountColor: String
    )
}
