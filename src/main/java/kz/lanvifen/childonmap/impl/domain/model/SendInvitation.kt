package kz.lanvifen.childonmap.impl.domain.model

import java.time.LocalDate

/** An invitation of a child to share its location: its number, name and birthday. */
data class SendInvitation(
    val msisdn: String,
    val name: String,
    val birthday: LocalDate
)
