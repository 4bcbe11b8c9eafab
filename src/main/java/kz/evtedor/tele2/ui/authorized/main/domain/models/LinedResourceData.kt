/*
 * Holds tariff name and status with limited resources and navigation items; the resource list
 * itself may be null, but the navigation list may not.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

import kz.evtedor.tele2.ui.authorized.main.domain.models.main.LimitedResourceData
import kz.evtedor.tele2.ui.authorized.main.domain.models.main.NavigationItemsData

data class LinedResourceData(
    val tariffName: String,
    val tariffStatus: String,
    val list: List<LimitedResourceData>?,
    val navigationItemUiModels: List<NavigationItemsData>
)
