/*
 * Numeric code shared by error enums such as ApiErrorCode and UnauthorizedErrorCode.
 */
package kz.zalvafen.core.domain.error

interface BaseErrorCode {
    val code: Int
}
