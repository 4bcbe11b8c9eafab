package kz.zalvafen.core.api.extension

import retrofit2.HttpException
import retrofit2.Response

/**
 * success gets the body of a 2xx answer that has one; any other answer goes to error.
 */
inline fun <T, R> Response<T>.map(
    success: (T) -> R,
    error: (Response<T>) -> R,
): R {
    val body = body()
    return if (isSuccessful && body != null) success(body) else error(this)
}

/**
 * The body of a 2xx answer (null when it has none); any other answer throws HttpException.
 */
fun <T> Response<T>.getBodyNullOrThrow(): T? {
    if (!isSuccessful) throw HttpException(this)
    return body()
}
