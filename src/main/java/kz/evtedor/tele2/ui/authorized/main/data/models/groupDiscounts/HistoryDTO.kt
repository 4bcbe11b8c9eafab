package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

/**
 * The discount group's history: its events and the date it was created.
 */
data class HistoryDTO(
    @SerializedName("historyItemList")
    val historyItemList: List<HistoryItemDTO>?,
    @SerializedName("groupCreationDate")
    val groupCreationDate: String?,
)
