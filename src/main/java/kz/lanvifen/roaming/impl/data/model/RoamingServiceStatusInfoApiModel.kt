/*
 * Holds a status string and text, both required and non-null.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingServiceStatusInfoApiModel(
    val status: String,
    val text: String
)
