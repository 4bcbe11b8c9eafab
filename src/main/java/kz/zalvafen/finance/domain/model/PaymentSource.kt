/*
 * Immutable pair of a paying phone number and its balance.
 */
package kz.zalvafen.finance.domain.model

data class PaymentSource(
    val fromPhone: String,
    val balance: Double
)
