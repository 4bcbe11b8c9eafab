package kz.zalvafen.core.domain.error

/**
 * The server failed (5xx).
 */
class ServerResponseError(exception: Throwable? = null, message: String? = null) :
    ApiError(code = ApiErrorCode.SERVER_RESPONSE, exception = exception, message = message)
