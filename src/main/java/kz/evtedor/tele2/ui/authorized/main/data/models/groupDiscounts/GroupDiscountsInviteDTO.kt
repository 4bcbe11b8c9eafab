package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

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
