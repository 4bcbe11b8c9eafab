package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

/**
 * The answer to sending a code to a number being attached: how long until another can be sent.
 */
data class AddPhoneNumberSendOtpDTO(
    @SerializedName("blockInterval")
    val blockInterval: Long?,
)
