package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

import com.google.gson.annotations.SerializedName

<<<<<<< HEAD
/**
 * The answer to a confirmed code: the id the attached number is bound under.
 */
data class AddPhoneNumberConfirmOtpDTO(
    @SerializedName("bindId")
    val bindId: String?,
=======
data class AddPhoneNumberConfirmOtpDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("bindId")
    val bindId: String?
>>>>>>> main
)
