/*
 * Groups a roaming form's title, its titled resource and pack lists and its default services. Only
 * packsTitle may be null.
 */
package kz.lanvifen.roaming.impl.domain.model

data class RoamingForm(
    val title: String,
    val resources: List<ResourceData>,
    val resourcesTitle: String,
    val packs: List<RoamingPack>,
    val packsTitle: String?,
    val defaultServices: List<RoamingDefaultService>,
) {
    data class ResourceData(
        val title: String,
        val value: String,
    )
}
