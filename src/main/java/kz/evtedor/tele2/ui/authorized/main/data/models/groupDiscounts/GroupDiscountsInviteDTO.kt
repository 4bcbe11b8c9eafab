package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

<<<<<<< HEAD
/**
 * A discount group as its creator sees it. No code in the tree reads its fields yet; the area that does adds them.
 */
class GroupDiscountsInviteDTO
=======
import com.google.gson.annotations.SerializedName

/**
 * The same reply as DiscountGroupWithInvitationsDTO, read for the group-creation screen.
 */
data class GroupDiscountsInviteDTO(
    @SerializedName("group")
    val group: GroupDiscountsDTO?,
    @SerializedName("invitations")
    val invitations: List<InvitationDTO>?
)
>>>>>>> main
