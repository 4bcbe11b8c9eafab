package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

<<<<<<< HEAD
/**
 * The discount group's history: its events and the date it was created.
 */
=======
>>>>>>> main
data class HistoryDTO(
    @SerializedName("historyItemList")
    val historyItemList: List<HistoryItemDTO>?,
    @SerializedName("groupCreationDate")
<<<<<<< HEAD
    val groupCreationDate: String?,
)
=======
    val groupCreationDate: String?
)

>>>>>>> main
