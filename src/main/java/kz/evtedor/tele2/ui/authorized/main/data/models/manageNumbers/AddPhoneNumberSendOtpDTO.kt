package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

<<<<<<< HEAD
/**
 * The answer to sending a code to a number being attached: how long until another can be sent.
 */
data class AddPhoneNumberSendOtpDTO(
    @SerializedName("blockInterval")
    val blockInterval: Long?,
=======
data class AddPhoneNumberSendOtpDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("timeout")
    val timeout: Int?
>>>>>>> main
)
