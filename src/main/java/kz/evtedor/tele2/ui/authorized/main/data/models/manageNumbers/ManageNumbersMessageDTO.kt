/*
 * Holds the message text of a number-management reply.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

data class ManageNumbersMessageDTO(
    @SerializedName("message")
    val message: String?
)
