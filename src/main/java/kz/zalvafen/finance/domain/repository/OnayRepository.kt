package kz.zalvafen.finance.domain.repository

import kz.zalvafen.core.domain.Response

/**
 * Payments of the transit card system, which needs the subscriber's consent to its SMS first.
 */
interface OnayRepository {
    suspend fun confirm(paymentId: Int): Response<Unit>

    /** Records the consent; a failure is left for the next payment to meet. */
    suspend fun acceptSendSms()
}
