/*
 * Gathers tariff name, statuses, resource lists, packages, info items and carry-over details into
 * one immutable value with data-class equality and copy.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.main

import kz.evtedor.tele2.ui.authorized.main.domain.models.CarryOverData
import kz.evtedor.tele2.ui.authorized.main.domain.models.InfoItemsData
import kz.evtedor.tele2.ui.authorized.main.domain.models.PackagesData
import kz.evtedor.tele2.ui.authorized.main.domain.models.ResourceCircleData
import kz.evtedor.tele2.ui.authorized.main.domain.models.ResourceData

/**
 * Every property is nullable, and the navigation and info lists may also hold null entries, so
 * readers must check both each list and its items.
 */
data class TariffData(
    val textTariffName: String?,
    val textTariffStatus: String?,
    val resourcesStatus: String?,
    val resourcesType: String?,
    val resourcesData: List<ResourceData>?,
    val resource5G: ResourceCircleData?,
    val mainNavigationItems: List<String?>?,
    val tariffPackage: List<PackagesData>?,
    val infoItems: List<InfoItemsData?>?,
    val discountExpiredDate: String?,
    val carryOverData: CarryOverData?
)
