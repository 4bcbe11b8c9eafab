/*
 * Maps a caught failure to a domain error. HTTP failures are sorted by status, with the error body
 * parsed by Gson beforehand.
 */
package kz.zalvafen.core.api.error

import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import kz.zalvafen.core.api.model.ErrorBodyApiModel
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.core.domain.error.ApiErrorCode
import kz.zalvafen.core.domain.error.BaseError
import kz.zalvafen.core.domain.error.BaseErrorMapper
import kz.zalvafen.core.domain.error.DataConnectionError
import kz.zalvafen.core.domain.error.ServerResponseError
import kz.zalvafen.core.domain.error.UnauthorizedError
import retrofit2.HttpException

/**
 * 401 gives UnauthorizedError, 5xx ServerResponseError, another HTTP error an ApiError read from
 * the error body, a network failure DataConnectionError. A BaseError or any other throwable comes
 * back unchanged.
 */
class DefaultBaseErrorMapper(private val gson: Gson = Gson()) : BaseErrorMapper {

    /**
     * Errors this mapper already produced are BaseErrors, so mapping them again returns them
     * unchanged.
     */
    override fun map(throwable: Throwable): Throwable = when (throwable) {
        is BaseError -> throwable
        is HttpException -> mapHttp(throwable)
        is IOException -> DataConnectionError(throwable)
        else -> throwable
    }

    private fun mapHttp(exception: HttpException): Throwable {
        // A missing or malformed body gives null instead of throwing. use closes the stream, which
        // consumes the one-shot response body.
        val body = runCatching {
            exception.response()?.errorBody()?.charStream()?.use {
                gson.fromJson(it, ErrorBodyApiModel::class.java)
            }
        }.getOrNull()
        return when {
            // 401 is checked first. The body is parsed even for 401 but not used.
            exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> UnauthorizedError(underlying = exception)
            // Any 5xx, for example 503, gives ServerResponseError with the body's message. Any
            // other code, for example 404 with message "x", gives VALIDATION. A blank or absent
            // message gives UNEXPECTED, and message stays as sent, with no default filled in.
            exception.code() >= HttpURLConnection.HTTP_INTERNAL_ERROR ->
                ServerResponseError(exception = exception, message = body?.message)
            else -> ApiError(
                code = if (body?.message.isNullOrBlank()) ApiErrorCode.UNEXPECTED else ApiErrorCode.VALIDATION,
                exception = exception,
                message = body?.message,
                backendErrorCode = body?.code,
            )
        }
    }
}
