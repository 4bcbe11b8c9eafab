/*
 * One group notification read by Gson: its numeric id, its text and whether it was read.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class NotificationsDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String?,
    @SerializedName("isRead")
    val isRead: Boolean
)
