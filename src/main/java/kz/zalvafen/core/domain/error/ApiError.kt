package kz.zalvafen.core.domain.error

/**
 * Error of an API call. message is the server's text for the user, backendErrorCode the server's
 * own error code.
 */
open class ApiError(
    code: ApiErrorCode = ApiErrorCode.UNEXPECTED,
    exception: Throwable? = null,
    message: String? = null,
    val backendErrorCode: String? = null,
) : BaseError(code, exception, message)
