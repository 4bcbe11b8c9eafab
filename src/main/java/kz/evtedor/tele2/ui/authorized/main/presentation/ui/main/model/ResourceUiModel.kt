package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

/**
 * One resource of the tariff as the main page sends it; [type] names the package kind of a lined
 * card ("limited", "withThreshold", "withoutThreshold").
 */
data class ResourceUiModel(
    val type: String?,
    val title: String?,
    val subtitle: String?,
    val value: String?,
    val icon: String?,
    val remainPercent: Int?,
    val data: PackageResourcesDataUiModel?
)
