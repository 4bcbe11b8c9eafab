/*
 * Every field is nullable; remainPercent is the only numeric one, and iconButton nests an icon
 * with an optional action.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.roaming

data class PackageResourcesDataApiModel(
    val id: String?,
    val title: String?,
    val notice: String?,
    val remainText: String?,
    val expiredText: String?,
    val remainPercent: Int?,
    val remaining: String?,
    val action: String?,
    val iconButton: LimitedResourceIconActionApiModel?
)
