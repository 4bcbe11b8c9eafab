package kz.evtedor.tele2.ui.authorized.main.domain.models

/**
 * One resource of a tariff card: what is left, the total, the share left in percent and the icon's
 * name.
 */
data class ResourceCircleData(
    val title: String?,
    val subtitle: String?,
    val remainPercent: Int?,
    val icon: String?
)
