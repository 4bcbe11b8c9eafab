/*
 * Pairs two non-nullable Double amounts, nested as the optional promo of a resource model.
 */
package kz.evtedor.tele2.ui.authorized.main.domain.models.exchange

data class PromoDataModel(
    val availableMaxAmount: Double,
    val bonusMultiplication: Double
)
