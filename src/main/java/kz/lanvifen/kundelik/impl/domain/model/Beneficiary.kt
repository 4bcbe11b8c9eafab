/*
 * Pairs a currency string with an integer rate, compared and copied by value.
 */
package kz.lanvifen.kundelik.impl.domain.model

data class Beneficiary(
    val currency: String,
    val rate: Int
)
