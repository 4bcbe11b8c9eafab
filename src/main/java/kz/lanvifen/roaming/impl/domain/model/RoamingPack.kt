/*
 * Describes one roaming pack: a non-null id, title, button text and resource list.
 */
package kz.lanvifen.roaming.impl.domain.model

data class RoamingPack(
    val id: String,
    val title: String,
    val buttonText: String,
    val resources: List<RoamingServiceResourcesData>
)
