/*
 * Pairs a required tariff name and status with an optional resource-info list and discount.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model

data class InfoResourceDataUiModel(
    val tariffName: String,
    val tariffStatus: String,
    val list: List<ResourceInfoDataUiModel>?,
    val magicDiscountUiModel: MagicDiscountUiModel?,
)
