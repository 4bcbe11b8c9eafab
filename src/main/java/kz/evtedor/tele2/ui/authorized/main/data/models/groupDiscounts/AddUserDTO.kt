/*
 * Reply to adding a group member: a message and, when present, the added participant.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class AddUserDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("participant")
    val participant: ParticipantsDTO?
)
