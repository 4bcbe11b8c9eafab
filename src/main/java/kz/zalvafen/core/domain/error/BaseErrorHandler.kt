package kz.zalvafen.core.domain.error

/**
 * Shows a domain error to the user.
 */
interface BaseErrorHandler {
    fun handle(error: BaseError)
}
