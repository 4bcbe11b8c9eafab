/*
 * Tags optional package resource data with a type string.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class LimitedResourceDataApiModel(
    val type: String,
    val data: PackageResourcesDataApiModel?
)
