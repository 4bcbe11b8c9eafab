/*
 * Carries nullable tariff, resource, package and info fields for display, so any part may be
 * missing.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

/**
 * Equality, hashing and copy cover all eleven constructor fields.
 */
data class TariffDataUiModel(
    val textTariffName: String?,
    val textTariffStatus: String?,
    val resourcesStatus: String?,
    val resourcesType: String?,
    val resourcesData: List<ResourceUiModel>?,
    val resource5G: ResourceCircleDataUiModel?,
    val mainNavigationItems: List<String>?,
    val tariffPackage: List<PackagesUiModel>?,
    val infoItems: List<InfoItemsUiModel>?,
    val discountExpiredDate: String?,
    val carryOverData: CarryOverDataUiModel?,
)
