package kz.evtedor.tele2.ui.authorized.main.domain.models

/**
 * One resource of the tariff as the main page sends it. Circle and semicircle cards read title,
 * subtitle, remainPercent and icon; info cards title and value; lined cards type and data.
 */
data class ResourceData(
    val type: String?,
    val title: String?,
    val subtitle: String?,
    val value: String?,
    val icon: String?,
    val remainPercent: Int?,
    val data: PackageResourcesData?
)
