package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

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
