/*
 * Groups a balance, a currency string and a withdrawal amount.
 */
package kz.lanvifen.lifestyle.impl.domain.model

data class SenderLimitsBeneficiary(val balance: Int, val currency: String, val withdrawalAmount: Int)
