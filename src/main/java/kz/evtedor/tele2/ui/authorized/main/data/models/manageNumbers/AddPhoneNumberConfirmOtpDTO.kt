/*
 * Reply to confirming the code: a message and the bindId of the new link.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

data class AddPhoneNumberConfirmOtpDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("bindId")
    val bindId: String?
)
