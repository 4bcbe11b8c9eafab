/*
 * Groups tariff text with resource entries; only magicDiscount may be null.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models

data class InfoResourceData(
    val tariffName: String,
    val tariffStatus: String,
    val list: List<ResourceInfoData>,
    val magicDiscount: MagicDiscountData?
)
