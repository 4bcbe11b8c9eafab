/*
 * Bundles a required tariff name and two status strings with an optional discount, carry-over
 * item, separate 5G resource, resource list and navigation items.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class CircleResourceDataUiModel(
    val tariffName: String,
    val textTariffStatus: String,
    val tariffStatus: String,
    val magicDiscountUiModel: MagicDiscountUiModel?,
    val carryOverDataUiModel: CarryOverDataUiModel?,
    val resource5G: ResourceCircleDataUiModel?,
    val list: List<ResourceCircleDataUiModel>?,
    val navigationItemsDataUiModels: List<NavigationItemsDataUiModel>?,
)
