package kz.zalvafen.finance.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.finance.domain.model.MfsOtp
import kz.zalvafen.finance.domain.model.transfer.OperationConfirmation
import kz.zalvafen.finance.domain.model.transfer.phone.FeeCalculationData
import kz.zalvafen.finance.domain.model.transfer.phone.TransferForm

interface TransferRepository {
    suspend fun calculateFee(form: TransferForm): Response<FeeCalculationData>

    /** Registers the transfer and gives its id. */
    suspend fun calculateTransfer(form: TransferForm): Response<Int>

    suspend fun getOtp(operationId: Int): Response<MfsOtp>

    /** Gives whether the recipient is among the favourites already. */
    suspend fun confirmTransfer(confirmation: OperationConfirmation): Response<Boolean>
}
