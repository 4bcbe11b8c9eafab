package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

/**
 * One resource of a tariff card (minutes, SMS or data): what is left, the total, the share left in
 * percent and the icon's name.
 */
data class ResourceCircleDataUiModel(
    val title: String?,
    val subtitle: String?,
    val remainPercent: Int?,
    val icon: String?
)
