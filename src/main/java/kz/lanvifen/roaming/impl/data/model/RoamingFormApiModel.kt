/*
 * Holds a roaming form's title, resources, default services and packages, which may be null.
 */
package kz.lanvifen.roaming.impl.data.model

data class RoamingFormApiModel(
    val title: String,
    val resources: ResourceApiModel,
    val packages: PackApiModel?,
    val defaultServices: List<DefaultServiceApiModel>
)
