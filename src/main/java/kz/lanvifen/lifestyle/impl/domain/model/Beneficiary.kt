/*
 * Pairs a currency with its rate for one side of an exchange.
 */
package kz.lanvifen.lifestyle.impl.domain.model

data class Beneficiary(
    val currency: String,
    val rate: Int
)
