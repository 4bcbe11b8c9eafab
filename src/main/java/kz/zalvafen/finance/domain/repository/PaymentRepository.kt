package kz.zalvafen.finance.domain.repository

import kz.zalvafen.finance.domain.model.MfsOtp
import kz.zalvafen.finance.domain.model.payment.regular.PaymentConfirmResponse
import kz.zalvafen.finance.domain.model.transfer.OperationConfirmation

interface PaymentRepository {
    suspend fun getPaymentOtp(operationId: Int): MfsOtp
    suspend fun confirmPayment(confirmation: OperationConfirmation): PaymentConfirmResponse
}
