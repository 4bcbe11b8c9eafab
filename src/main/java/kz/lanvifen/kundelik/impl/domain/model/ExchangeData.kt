/*
 * Groups an integer gb, the from and to Beneficiary values and an integer balance.
 */
package kz.lanvifen.kundelik.impl.domain.model

data class ExchangeData(
    val gb: Int,
    val from: Beneficiary,
    val to: Beneficiary,
    val balance: Int
)
