/*
 * Carries one package resource for display, with every field nullable: texts, a remaining
 * percentage and optional icon-button data.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

data class PackageResourcesData(
    val id: String?,
    val title: String?,
    val notice: String?,
    val remainText: String?,
    val expiredText: String?,
    val remainPercent: Int?,
    val remaining: String?,
    val action: String?,
    val iconButton: LimitedResourceIconActionData?
)
