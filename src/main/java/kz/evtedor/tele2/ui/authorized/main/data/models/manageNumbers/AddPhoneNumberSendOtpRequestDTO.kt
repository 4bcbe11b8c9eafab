package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

<<<<<<< HEAD
/**
 * Asks for a code to be sent to a number being attached. No code in the tree reads its fields yet; the area that does adds them.
 */
class AddPhoneNumberSendOtpRequestDTO
=======
import com.google.gson.annotations.SerializedName

data class AddPhoneNumberSendOtpRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String
)
>>>>>>> main
