/*
 * Holds the message of a reply that carries only text.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class SendNotifyDTO(
    @SerializedName("message")
    val message: String?
)
