package kz.zalvafen.mfs.common.util

import kz.zalvafen.core.domain.error.ApiError

/**
 * What an error screen tells the user: the server's message and error code when there are any.
 */
data class ErrorInfo(
    val message: String?,
    val code: String?,
)

fun Throwable.getErrorInfo(): ErrorInfo =
    ErrorInfo(message = message, code = (this as? ApiError)?.backendErrorCode)
