/*
 * The sim-to-card transfer steps: suggested sums, fee, the transfer's calculation, its SMS code
 * and confirmation, each wrapped in Response.
 */
package kz.zalvafen.finance.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.domain.model.MfsOtp
import kz.zalvafen.finance.domain.model.transfer.OperationConfirmation
import kz.zalvafen.finance.domain.model.transfer.Suggestion
import kz.zalvafen.finance.domain.model.transfer.card.SimToCardTransfer

interface SimToCardRepository {
    suspend fun getSimToCardSuggestedSums(): Response<Suggestion>
    /**
     * Amounts go in as whole Ints, while SimToCardTransfer carries its amount and fee as Doubles.
     */
    suspend fun calculateFee(amount: Int): Response<Double>
    suspend fun calculateTransfer(amount: Int): Response<SimToCardTransfer>
    suspend fun getOtp(operationId: Int): Response<MfsOtp>
    suspend fun confirmTransfer(confirmation: OperationConfirmation): Response<SimToCardTransfer>
}
