/*
 * Groups a tariff's name and status with its list of circle resources and navigation items, all
 * non-null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

import kz.evtedor.tele2.ui.authorized.main.domain.models.main.NavigationItemsData

data class SemiCircleResourceData(
    val tariffName: String,
    val tariffStatus: String,
    val list: List<ResourceCircleData>,
    val navigationItemUiModels: List<NavigationItemsData>
)
