/*
 * Error code enum whose only entry carries the HTTP 401 status.
 */
package kz.zalvafen.core.domain.error

enum class UnauthorizedErrorCode(override val code: Int) : BaseErrorCode {
    UNAUTHORIZED(401)
}
