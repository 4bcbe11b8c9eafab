package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

<<<<<<< HEAD
/**
 * The notifications of a discount group. No code in the tree reads its fields yet; the area that does adds them.
 */
class NotificationsListDTO
=======
import com.google.gson.annotations.SerializedName

data class NotificationsListDTO(
    @SerializedName("notifications")
    val notifications: List<NotificationsDTO>?
)
>>>>>>> main
