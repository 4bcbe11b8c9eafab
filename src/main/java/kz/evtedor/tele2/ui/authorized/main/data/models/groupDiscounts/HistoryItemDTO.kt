package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

/**
 * One event of a discount group's history; general events are shown larger.
 */
data class HistoryItemDTO(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("isTypeGeneral")
    val isTypeGeneral: Boolean,
)
