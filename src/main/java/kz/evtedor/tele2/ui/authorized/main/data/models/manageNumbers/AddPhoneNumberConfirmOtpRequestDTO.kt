package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

<<<<<<< HEAD
/**
 * Confirms the code sent to a number being attached. No code in the tree reads its fields yet; the area that does adds them.
 */
class AddPhoneNumberConfirmOtpRequestDTO
=======
import com.google.gson.annotations.SerializedName

data class AddPhoneNumberConfirmOtpRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("code")
    val code: String
)
>>>>>>> main
