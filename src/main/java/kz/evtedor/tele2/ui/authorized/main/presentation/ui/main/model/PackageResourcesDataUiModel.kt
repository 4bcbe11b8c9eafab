/*
 * Carries display data for one package resource, with an optional icon action for the resource.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

/**
 * Every field is nullable, so a partly filled resource can still be built.
 */
data class PackageResourcesDataUiModel(
    val id: String?,
    val title: String?,
    val notice: String?,
    val remainText: String?,
    val expiredText: String?,
    val remainPercent: Int?,
    val remaining: String?,
    val action: String?,
    val iconButton: LimitedResourceIconActionUiModel?
)
