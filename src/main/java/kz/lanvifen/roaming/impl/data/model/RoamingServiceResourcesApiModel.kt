/*
 * Pairs required text with an icon string that may be null.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingServiceResourcesApiModel(
    val icon: String?,
    val text: String
)
