/*
 * Holds one immutable tariff snapshot; magicDiscount, carryOverData and resource5G may be null,
 * while both lists are always present, though they may be empty.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

import kz.evtedor.tele2.ui.authorized.main.domain.models.main.NavigationItemsData

data class CircleResourceData(
    val tariffName: String,
    val textTariffStatus: String,
    val tariffStatus: String,
    val magicDiscount: MagicDiscountData?,
    val carryOverData: CarryOverData?,
    val resource5G: ResourceCircleData?,
    val list: List<ResourceCircleData>,
    val navigationItems: List<NavigationItemsData>
)
