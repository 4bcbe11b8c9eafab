package kz.evtedor.tele2.ui.authorized.main.data.models.manageNumbers

<<<<<<< HEAD
/**
 * Removes an attached or managed number. No code in the tree reads its fields yet; the area that does adds them.
 */
class DeleteManageOrLinkedNumberRequestDTO
=======
import com.google.gson.annotations.SerializedName

data class DeleteManageOrLinkedNumberRequestDTO(
    @SerializedName("bindId")
    val bindId: String
)
>>>>>>> main
