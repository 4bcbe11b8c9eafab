/*
 * Bundles an integer balance, a currency string and an integer withdrawal amount into one value.
 */
package kz.lanvifen.kundelik.impl.domain.model

data class SenderLimitsBeneficiary(
    val balance: Int,
    val currency: String,
    val withdrawalAmount: Int
)
