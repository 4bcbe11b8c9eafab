package kz.zalvafen.finance.domain.repository

import kz.zalvafen.finance.domain.model.payment.trust.TrustPayment

interface TrustPaymentRepository {
    /** The trust payment offered now; a failure throws. */
    suspend fun getTrustPayment(): TrustPayment
}
