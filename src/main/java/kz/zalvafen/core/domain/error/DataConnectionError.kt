package kz.zalvafen.core.domain.error

/**
 * The request did not reach the server (no connection, timeout).
 */
class DataConnectionError(exception: Throwable? = null) :
    ApiError(code = ApiErrorCode.DATA_CONNECTION, exception = exception)
