/*
 * Reply to sending a code; the JSON field timeout is read into blockInterval.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

data class AddPhoneNumberSendOtpDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("timeout")
    val blockInterval: Long?
)
