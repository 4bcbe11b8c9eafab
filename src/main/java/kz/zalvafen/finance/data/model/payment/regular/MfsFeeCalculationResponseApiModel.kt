/*
 * Carries the fee returned by a fee calculation, as a Double.
 */
package kz.zalvafen.finance.data.model.payment.regular

data class MfsFeeCalculationResponseApiModel(
    val fee: Double
)
