package kz.evtedor.tele2.ui.authorized.main.domain.models.main

/**
 * The home page of a number: its balance, its tariff card and the links the card may show.
 */
data class MainPageData(
    val balance: Float?,
    val tariff: TariffData?,
    val navigationItems: List<NavigationItemsData>
)
