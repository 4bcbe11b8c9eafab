package kz.lanvifen.ticketon.impl.data

import kz.lanvifen.ticketon.impl.domain.exception.CityException
import kz.zalvafen.core.domain.error.ApiError
import kz.zalvafen.core.domain.error.BaseErrorMapper
import kz.zalvafen.core.domain.error.ServerResponseError
import kz.zalvafen.core.domain.formatter.Mapper

/**
 * The no-city code ([TICKETON_NO_CITY_CODE]) becomes [CityException.Type.NoCity], a server failure
 * [CityException.Type.LookEvent]; any other failure comes back as the core maps it.
 */
class CityExceptionHandler(
    private val baseErrorMapper: BaseErrorMapper,
) : Mapper<Throwable, Throwable>() {

    override fun map(from: Throwable): Throwable = when (val error = baseErrorMapper.map(from)) {
        is ServerResponseError -> CityException(CityException.Type.LookEvent, error.message.orEmpty())
        is ApiError -> if (error.backendErrorCode == TICKETON_NO_CITY_CODE) CityException(CityException.Type.NoCity, error.message.orEmpty()) else error
        else -> error
    }
}
