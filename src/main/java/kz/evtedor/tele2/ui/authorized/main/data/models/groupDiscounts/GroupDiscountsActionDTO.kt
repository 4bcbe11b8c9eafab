package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

<<<<<<< HEAD
/**
 * The current discount-group offer. No code in the tree reads its fields yet; the area that does adds them.
 */
class GroupDiscountsActionDTO
=======
import com.google.gson.annotations.SerializedName

data class GroupDiscountsActionDTO(
    @SerializedName("action")
    val action: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
>>>>>>> main
