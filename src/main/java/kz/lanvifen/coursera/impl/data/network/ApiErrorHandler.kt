package kz.lanvifen.coursera.impl.data.network

import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.core.domain.error.ApiErrorCode
import kz.zalvafen.core.domain.error.BaseError
import kz.zalvafen.core.domain.error.BaseErrorMapper

/** Turns an HTTP failure of the Coursera calls into a domain error (the server's message kept). */
class ApiErrorHandler(
    private val baseErrorMapper: BaseErrorMapper,
) {

    fun handle(throwable: Throwable): Throwable =
        baseErrorMapper.map(throwable) as? BaseError ?: ApiError(code = ApiErrorCode.UNEXPECTED, exception = throwable)
}
