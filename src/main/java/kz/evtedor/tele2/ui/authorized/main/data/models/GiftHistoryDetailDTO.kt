/*
 * Gift history response; the list and every field of an item may be null, so readers must handle
 * missing values.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models

import com.google.gson.annotations.SerializedName

/**
 * The gifts sent and received in a period.
 */
data class GiftHistoryDetailDTO(
    @SerializedName("items")
    val items: List<GiftHistoryItemDTO>?
)

/**
 * One gift entry: direction, the other number, the amount and the date, kept as raw strings rather
 * than parsed values.
 */
data class GiftHistoryItemDTO(
    @SerializedName("direction")
    val direction: String?,
    @SerializedName("msisdn")
    val msisdn: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("date")
    val date: String?
)
