/*
 * Request body naming, by bindId, the link to remove.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

data class DeleteManageOrLinkedNumberRequestDTO(
    @SerializedName("bindId")
    val bindId: String
)
