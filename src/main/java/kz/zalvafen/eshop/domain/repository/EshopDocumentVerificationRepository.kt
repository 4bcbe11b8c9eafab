package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.eshop.domain.models.order.OrderType

/**
 * Reports the liveness check of the buyer of the current order; a rejected buyer comes back as a
 * Failure with UserVerificationFailedException.
 */
interface EshopDocumentVerificationRepository {
    /** Where the liveness component sends its captures. */
    val veriliveServerUrl: String
    suspend fun sendFaceVerificationId(orderType: OrderType, faceVerificationId: String): Response<Unit>
    suspend fun sendFaceVerificationFailedStatus(orderType: OrderType): Response<Unit>
}
