package kz.zalvafen.finance.data.extension

import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.model.DataApiModel
import kz.zalvafen.core.domain.error.ApiError
import retrofit2.HttpException
import retrofit2.Response
import kz.zalvafen.core.domain.Response as DomainResponse

/**
 * The error of a thrown exception: an HttpException becomes the server's ApiError, anything else
 * is kept.
 */
fun ApiExceptionHandler.getError(throwable: Throwable): Throwable =
    (throwable as? HttpException)?.response()?.let { getError(it) } ?: throwable

/**
 * Runs [request] and maps the payload of a 2xx answer; an error answer, an answer without data or
 * a thrown exception become Failure, with the server's error passed through [error].
 */
suspend fun <T, R> ApiExceptionHandler.fetch(
    request: suspend () -> Response<DataApiModel<T>>,
    error: (ApiError) -> Throwable = { it },
    mapper: (T) -> R
): DomainResponse<R> = try {
    DomainResponse.Success(fetchOrThrow(request, error, mapper))
} catch (exception: Exception) {
    DomainResponse.Failure(exception)
}

/**
 * Like [fetch], but gives the mapped payload and throws the failure.
 */
suspend fun <T, R> ApiExceptionHandler.fetchOrThrow(
    request: suspend () -> Response<DataApiModel<T>>,
    error: (ApiError) -> Throwable = { it },
    mapper: (T) -> R
): R {
    val response = request()
    val data = response.body()?.data
    if (!response.isSuccessful || data == null) throw error(getError(response))
    return mapper(data)
}
