/*
 * Pairs the from and to sides, which the mapper turns into Beneficiary values.
 */
package kz.lanvifen.kundelik.impl.data.model

internal data class ExchangeInfoItem(
    val from: BeneficiaryItem,
    val to: BeneficiaryItem
)
