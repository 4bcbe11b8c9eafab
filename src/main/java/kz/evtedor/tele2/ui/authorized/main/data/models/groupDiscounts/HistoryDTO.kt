/*
 * A group's history: its events and the group's creation date, both nullable.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class HistoryDTO(
    @SerializedName("historyItemList")
    val historyItemList: List<HistoryItemDTO>?,
    @SerializedName("groupCreationDate")
    val groupCreationDate: String?
)

