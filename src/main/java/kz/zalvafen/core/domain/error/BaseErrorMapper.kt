package kz.zalvafen.core.domain.error

/**
 * Turns a raw failure into a domain error; what it cannot classify comes back unchanged.
 */
interface BaseErrorMapper {
    fun map(throwable: Throwable): Throwable
}
