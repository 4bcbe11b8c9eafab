package kz.lanvifen.childonmap.impl.data.model

/** The group endpoint's answer. */
internal data class ChildOnMapGroupApiModel(
    val isParent: Boolean?,
    val invitedNumber: String?,
    val offerId: Int?,
    val children: List<ChildApiModel>?
)

/** A member; [birthdayDate] is "yyyy-MM-dd", [status] INVITE_SEND, CHILD or ADULT. */
internal data class ChildApiModel(
    val id: Int,
    val fullName: String?,
    val birthdayDate: String?,
    val childMsisdn: String,
    val status: String?
)

internal data class SendInvitationApiModel(val msisdn: String, val name: String, val birthday: String)

internal data class OtpApiModel(val code: String)
