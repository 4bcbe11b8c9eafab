package kz.zalvafen.core.api.error

import com.google.gson.Gson
import kz.zalvafen.core.api.model.ErrorBodyApiModel
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.core.domain.error.ApiErrorCode
import retrofit2.HttpException
import retrofit2.Response

/**
 * Reads the error body of a failed answer. defaultMessage is shown when the body has no message.
 */
class ApiExceptionHandler(
    private val gson: Gson,
    private val defaultMessage: String,
) {

    fun getValidationErrorOrDefault(response: Response<*>): String =
        parseErrorBody(response)?.message?.takeIf { it.isNotBlank() } ?: defaultMessage

    /**
     * VALIDATION when the server sent a message, UNEXPECTED otherwise.
     */
    fun getError(response: Response<*>): ApiError {
        val body = parseErrorBody(response)
        val message = body?.message?.takeIf { it.isNotBlank() }
        return ApiError(
            code = if (message != null) ApiErrorCode.VALIDATION else ApiErrorCode.UNEXPECTED,
            exception = HttpException(response),
            message = message ?: defaultMessage,
            backendErrorCode = body?.code,
        )
    }

    private fun parseErrorBody(response: Response<*>): ErrorBodyApiModel? =
        runCatching {
            response.errorBody()?.charStream()?.use { gson.fromJson(it, ErrorBodyApiModel::class.java) }
        }.getOrNull()
}
