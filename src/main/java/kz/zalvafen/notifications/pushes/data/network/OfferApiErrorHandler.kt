/*
 * Turns failures from the offer endpoints into domain errors. For an HTTP error with status 404,
 * 400 or NETWORK_CONNECTION_TIMEOUT_ERROR, handle parses the error body with Gson as an
 * OfferStatusResponse, tags it with the caller's isFromOfferInfo flag and returns an
 * OfferStatusException built from the OfferResultMapper result. Every other throwable goes to
 * BaseErrorMapper. Anything that mapper does not turn into a BaseError becomes an ApiError with
 * code UNEXPECTED.
 */
package kz.zalvafen.notifications.pushes.data.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.core.domain.error.ApiErrorCode
import kz.zalvafen.core.domain.error.BaseError
import kz.zalvafen.core.domain.error.BaseErrorMapper
import kz.zalvafen.notifications.pushes.data.mapper.OfferResultMapper
import kz.zalvafen.notifications.pushes.data.model.OfferStatusResponse
import kz.zalvafen.notifications.pushes.domain.OfferStatusException
import retrofit2.HttpException
import retrofit2.Response

private const val NETWORK_CONNECTION_TIMEOUT_ERROR = 599

class OfferApiErrorHandler(
    private val gson: Gson,
    private val offerResultMapper: OfferResultMapper,
    private val baseErrorMapper: BaseErrorMapper,
) {

    fun handle(
        throwable: Throwable,
        isFromOfferInfo: Boolean = false
    ): Throwable = when (throwable) {
        is HttpException -> {
            // A missing response gives a null code, which falls to the else branch, so only a real
            // 400, 404 or 599 status reaches the body parsing.
            when (val code = throwable.response()?.code()) {
                404, 400, NETWORK_CONNECTION_TIMEOUT_ERROR -> handleOfferError(
                    response = throwable.response(),
                    isFromOfferInfo = isFromOfferInfo
                )
                else -> {
                    // The as? cast lets a mapper result that is not a BaseError still produce a
                    // Throwable, wrapped as UNEXPECTED with the original exception kept.
                    baseErrorMapper.map(throwable) as? BaseError
                        ?: ApiError(
                            code = ApiErrorCode.UNEXPECTED,
                            exception = throwable
                        )
                }
            }
        }
        else -> {
            baseErrorMapper.map(throwable) as? BaseError
                ?: ApiError(
                    code = ApiErrorCode.UNEXPECTED,
                    exception = throwable
                )
        }
    }

    private fun <T> handleOfferError(
        response: Response<T>?,
        isFromOfferInfo: Boolean = false
    ): Throwable {
        val type = object : TypeToken<OfferStatusResponse>() {}.type
        val offerStatusResponse: OfferStatusResponse = gson.fromJson(response?.errorBody()?.charStream(), type)
        // The flag is written onto the parsed response before mapping, so the value given to
        // OfferResultMapper carries the caller's origin.
        offerStatusResponse.isFromOfferInfo = isFromOfferInfo

        return offerResultMapper.map(offerStatusResponse).let(::OfferStatusException)
    }
}
