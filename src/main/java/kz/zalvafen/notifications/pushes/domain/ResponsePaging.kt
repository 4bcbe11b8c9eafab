/*
 * Paged result that carries either a list of items or the Throwable that stopped loading.
 */
package kz.zalvafen.notifications.pushes.domain

sealed class ResponsePaging<out T> {

    data class Success<T>(
        val data: List<T>
    ) : ResponsePaging<T>()


    data class Failure<T>(
        val data: Throwable
    ) : ResponsePaging<T>()
}
