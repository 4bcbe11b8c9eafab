package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

<<<<<<< HEAD
/**
 * The answer to a change of a discount group or its participants. No code in the tree reads its fields yet; the area that does adds them.
 */
class SendNotifyDTO
=======
import com.google.gson.annotations.SerializedName

data class SendNotifyDTO(
    @SerializedName("message")
    val message: String?
)
>>>>>>> main
