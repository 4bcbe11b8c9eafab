/*
 * Sends the buyer's scanned document and liveness result for an order and reports each outcome as
 * a Response instead of throwing. The user id and phone are read from the local data source at
 * call time. The order type goes into the path as its enum name in lower case. answer runs each
 * request and maps success to Success. The endpoint's refusal code becomes a
 * UserVerificationFailedException failure, and anything else, including exceptions thrown by the
 * call, becomes a Failure.
 */
package kz.zalvafen.eshop.data.repository

import kz.zalvafen.core.domain.ApiHostProvider
import kz.zalvafen.core.domain.Response
import kz.zalvafen.eshop.data.models.verification.FaceVerificationRequestModel
import kz.zalvafen.eshop.data.models.verification.ScannedDocumentApiModel
import kz.zalvafen.eshop.data.models.verification.ScannedDocumentRequestModel
import kz.zalvafen.eshop.data.source.EshopLocalDataSource
import kz.zalvafen.eshop.data.source.EshopVerificationNetworkDataSource
import kz.zalvafen.eshop.domain.exception.UserVerificationFailedException
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.EshopDocumentVerificationRepository
import retrofit2.HttpException

class DefaultEshopDocumentVerificationRepository(
    private val networkDataSource: EshopVerificationNetworkDataSource,
    private val localDataSource: EshopLocalDataSource,
    private val apiHostProvider: ApiHostProvider,
) : EshopDocumentVerificationRepository {

    /**
     * No separator is added, so the host url must end with a slash for the path to be well formed.
     */
    override val veriliveServerUrl: String
        get() = "${apiHostProvider.url}verilive/"

    /**
     * For the document endpoint, 422 is the refusal code.
     */
    override suspend fun sendScannedDocument(orderType: OrderType, document: ScannedDocumentApiModel): Response<Unit> =
        answer(CODE_UNPROCESSABLE) {
            networkDataSource.sendScannedDocument(
                orderType = orderType.name.lowercase(),
                userId = localDataSource.getUserId(),
                phone = localDataSource.userPhoneNumber,
                body = ScannedDocumentRequestModel(document),
            )
        }

    /**
     * Passing a verification id marks the check as passed.
     */
    override suspend fun sendFaceVerificationId(orderType: OrderType, faceVerificationId: String): Response<Unit> =
        send(orderType, faceVerificationId)

    /**
     * A failed check is reported by sending a null verification id.
     */
    override suspend fun sendFaceVerificationFailedStatus(orderType: OrderType): Response<Unit> =
        send(orderType, null)

    /** A 403 answer means the buyer may not order: UserVerificationFailedException. */
    private suspend fun send(orderType: OrderType, faceVerificationId: String?): Response<Unit> = answer(CODE_FORBIDDEN) {
        networkDataSource.sendFaceVerification(
            orderType = orderType.name.lowercase(),
            body = FaceVerificationRequestModel(
                userId = localDataSource.getUserId(),
                phone = localDataSource.userPhoneNumber,
                faceVerificationId = faceVerificationId,
            )
        )
    }

    /** The answer of [call]; a [refusedCode] answer is the shop's refusal of the buyer. */
    private suspend fun answer(refusedCode: Int, call: suspend () -> retrofit2.Response<Unit>): Response<Unit> = try {
        val response = call()
        when {
            response.isSuccessful -> Response.Success(Unit)
            // response.message() is the HTTP reason phrase, used as the exception's message.
            response.code() == refusedCode -> Response.Failure(UserVerificationFailedException(response.message()))
            else -> Response.Failure(HttpException(response))
        }
    } catch (e: Exception) {
        // Any Exception thrown by the call becomes a Failure, so callers get no exception from
        // here.
        Response.Failure(e)
    }

    private companion object {
        const val CODE_FORBIDDEN = 403
        const val CODE_UNPROCESSABLE = 422
    }
}
