package kz.zalvafen.core.domain

/**
 * Result of a repository call: the mapped data or the error that stopped it.
 */
sealed class Response<out T> {

    data class Success<out T>(val data: T) : Response<T>()

    data class Failure<out T>(val data: Throwable) : Response<T>()
}
