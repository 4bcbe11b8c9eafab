/*
 * Holds a roaming screen's data: the roaming flag, tariff, navigation items and resource details,
 * each of which may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.roaming

import kz.evtedor.tele2.ui.authorized.main.domain.models.main.NavigationItemsData

data class RoamingInfoData(
    val internationalRoamingEnabled: Boolean?,
    val tariffData: RoamingTariffData?,
    val navigationItems: List<NavigationItemsData>?,
    val resourcesInfo: RoamingResourceInfoData?
)
