package kz.zalvafen.eshop.domain.repository

import kz.zalvafen.core.domain.Response
import kz.zalvafen.eshop.data.models.verification.ScannedDocumentApiModel
import kz.zalvafen.eshop.domain.models.order.OrderType

/**
 * Reports the identity document and the liveness check of the buyer of the current order; a rejected buyer comes back as a
 * Failure with UserVerificationFailedException.
 */
interface EshopDocumentVerificationRepository {
    /** Where the liveness component sends its captures. */
    val veriliveServerUrl: String
    /** A refused document comes back as a Failure with UserVerificationFailedException. */
    suspend fun sendScannedDocument(orderType: OrderType, document: ScannedDocumentApiModel): Response<Unit>
    suspend fun sendFaceVerificationId(orderType: OrderType, faceVerificationId: String): Response<Unit>
    suspend fun sendFaceVerificationFailedStatus(orderType: OrderType): Response<Unit>
}
