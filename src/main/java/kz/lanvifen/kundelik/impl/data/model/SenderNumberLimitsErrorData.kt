/*
 * Holds a nullable available limit and available date, both possibly absent, as one value.
 */
package kz.lanvifen.kundelik.impl.data.model

data class SenderNumberLimitsErrorData(
    val availableLimit: Int?,
    val availableDate: String?
)
