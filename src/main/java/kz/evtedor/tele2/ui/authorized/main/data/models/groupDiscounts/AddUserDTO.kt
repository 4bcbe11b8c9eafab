package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

<<<<<<< HEAD
/**
 * The answer to adding a participant to a discount group. No code in the tree reads its fields yet; the area that does adds them.
 */
class AddUserDTO
=======
import com.google.gson.annotations.SerializedName

data class AddUserDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("participant")
    val participant: ParticipantsDTO?
)
>>>>>>> main
