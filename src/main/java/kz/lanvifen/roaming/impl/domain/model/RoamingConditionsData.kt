/*
 * Pairs a nullable button string with a nullable URL.
 */
package kz.lanvifen.roaming.impl.domain.model

data class RoamingConditionsData(
    val button: String?,
    val url: String?
)
