package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

<<<<<<< HEAD
/**
 * Names a newly attached number. No code in the tree reads its fields yet; the area that does adds them.
 */
class AddPhoneNumberSetNameRequestDTO
=======
import com.google.gson.annotations.SerializedName

data class AddPhoneNumberSetNameRequestDTO(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("name")
    val name: String
)
>>>>>>> main
