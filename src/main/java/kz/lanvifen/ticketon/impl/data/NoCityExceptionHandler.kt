/*
 * Turns a failure into NoCityException only when the base mapper yields an ApiError with the
 * no-city backend code. Every other result, including ApiErrors with other codes, returns the
 * original throwable, not the mapped one.
 */
package kz.lanvifen.ticketon.impl.data

import kz.lanvifen.ticketon.impl.domain.exception.NoCityException
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.core.domain.error.BaseErrorMapper
import kz.zalvafen.core.domain.formatter.Mapper

class NoCityExceptionHandler(
    private val baseErrorMapper: BaseErrorMapper,
) : Mapper<Throwable, Throwable>() {

    override fun map(from: Throwable): Throwable {
        return when (val error = baseErrorMapper.map(from)) {
            is ApiError -> {
                when (error.backendErrorCode) {
                    // A null message becomes an empty string because NoCityException requires a
                    // non-null message.
                    TICKETON_NO_CITY_CODE -> NoCityException(error.message ?: "")
                    else -> from
                }
            }
            else -> from
        }
    }
}
