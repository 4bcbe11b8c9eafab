/*
 * Describes one resource with numeric value and price fields; unitMaxAmount is a String, unlike
 * the Int unitMinAmount, so comparing them needs conversion.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.exchange

data class ResourcesAdjustOrExchangeDataModel(
    val idResource: Int,
    val type: String,
    val currentValueV2: Double,
    val unitPrice: Int,
    val unitMinAmount: Int,
    val unitMaxAmount: String,
    val additionalInfo: AdditionalInfoDataModel?,
    val promo: PromoDataModel?
)
