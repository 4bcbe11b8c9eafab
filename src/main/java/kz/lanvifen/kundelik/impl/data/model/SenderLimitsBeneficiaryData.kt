/*
 * Sender currency, withdrawalAmount and balance, each copied unchanged into
 * SenderLimitsBeneficiary.
 */
package kz.lanvifen.kundelik.impl.data.model

internal data class SenderLimitsBeneficiaryData(
    val currency: String,
    val withdrawalAmount: Int,
    val balance: Int
)
