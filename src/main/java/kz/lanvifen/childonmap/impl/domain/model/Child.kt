package kz.lanvifen.childonmap.impl.domain.model

import java.time.LocalDate

/** A member of my location-sharing group: a child invited or joined, or an adult. */
data class Child(
    val id: Int,
    val fullName: String,
    val birthdayDate: LocalDate?,
    val childMsisdn: String,
    val status: ChildStatus
)

enum class ChildStatus(val isInvited: Boolean) {
    InviteSend(true),
    Child(false),
    Adult(false)
}

/** My group: the members I invited, and the number that invited me, if one did and I have not joined yet. */
data class ChildOnMapGroup(
    val isParent: Boolean,
    val children: List<Child>,
    val invitedNumber: String?,
    val offerId: Int?
)
