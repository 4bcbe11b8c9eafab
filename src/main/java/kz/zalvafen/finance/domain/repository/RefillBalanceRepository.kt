/*
 * Requests and confirms a balance refill's SMS code, both answering with RefillBalance.
 */
package kz.zalvafen.finance.domain.repository

import kz.zalvafen.finance.domain.model.refill.balance.RefillBalance

interface RefillBalanceRepository {
    suspend fun getPaymentOtp(operationId: Int): RefillBalance
    suspend fun confirmOtp(otpCode: String, operationId: Int): RefillBalance
}
