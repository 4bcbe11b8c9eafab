/*
 * Wraps the nullable list of invitations Gson reads.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts

import com.google.gson.annotations.SerializedName

data class InvitationsDTO(
    @SerializedName("invitations")
    val invitations: List<InvitationDTO>?
)

/**
 * The inviting number and group id are required; the discount percent may be missing.
 */
data class InvitationDTO(
    @SerializedName("invitingMsisdn")
    val invitingMsisdn: String,
    @SerializedName("groupId")
    val groupId: Int,
    @SerializedName("discountPercent")
    val discountPercent: Int?
)
