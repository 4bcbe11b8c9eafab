/*
 * Mirrors SenderNumberLimitsErrorData's two nullable fields, so readers must handle a missing
 * limit or date.
 */
package kz.lanvifen.kundelik.impl.domain.model

data class SenderPhoneAvailableLimit(
    val availableLimit: Int?,
    val availableDate: String?
)
