package kz.evtedor.tele2.ui.authorized.main.domain.models.main

/**
 * A link under a tariff card: caption (HTML), icon address and the action a tap sends.
 */
data class NavigationItemsData(
    val caption: String?,
    val iconUrl: String?,
    val action: String?
)
