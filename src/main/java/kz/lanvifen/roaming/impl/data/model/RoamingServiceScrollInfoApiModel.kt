/*
 * Holds a title and a subtitle, and either may be null.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingServiceScrollInfoApiModel(
    val title: String?,
    val subtitle: String?
)
