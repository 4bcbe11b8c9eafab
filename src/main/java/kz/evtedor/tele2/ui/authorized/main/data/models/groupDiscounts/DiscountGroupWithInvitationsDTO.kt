package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

<<<<<<< HEAD
/**
 * A discount group with the invitations it has sent. No code in the tree reads its fields yet; the area that does adds them.
 */
class DiscountGroupWithInvitationsDTO
=======
import com.google.gson.annotations.SerializedName

/**
 * The reply of GET v1/aux/discount-group read with the invitations the number has.
 */
data class DiscountGroupWithInvitationsDTO(
    @SerializedName("group")
    val group: GroupDiscountsDTO?,
    @SerializedName("invitations")
    val invitations: List<InvitationDTO>?
)
>>>>>>> main
