/*
 * Currency and whole-number rate for one side of an exchange.
 */
package kz.lanvifen.kundelik.impl.data.model

internal data class BeneficiaryItem(
    val currency: String,
    val rate: Int
)
