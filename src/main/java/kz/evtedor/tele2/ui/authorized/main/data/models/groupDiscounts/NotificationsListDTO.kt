/*
 * Wraps the nullable list of notifications Gson reads from a reply.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class NotificationsListDTO(
    @SerializedName("notifications")
    val notifications: List<NotificationsDTO>?
)
