package kz.zalvafen.finance.domain.repository

import kz.zalvafen.finance.domain.model.transfer.phone.TelecomOperator

interface OperatorRepository {
    /** Throws OperatorNotFoundException when no operator serves the number. */
    suspend fun getOperator(phone: String): TelecomOperator
}
