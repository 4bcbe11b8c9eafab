package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

<<<<<<< HEAD
/**
 * The answer to creating a discount group. No code in the tree reads its fields yet; the area that does adds them.
 */
class CreateGroupDTO
=======
import com.google.gson.annotations.SerializedName

data class CreateGroupDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("group")
    val group: GroupDiscountsDTO?
)
>>>>>>> main
