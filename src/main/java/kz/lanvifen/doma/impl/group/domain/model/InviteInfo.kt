/*
 * Immutable data class holding an invite enabled flag and a cost kept as text.
 */
package kz.lanvifen.doma.impl.group.domain.model

data class InviteInfo(
    val isEnable: Boolean,
    val cost: String
)
