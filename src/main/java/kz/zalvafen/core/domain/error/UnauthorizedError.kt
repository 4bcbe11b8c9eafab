/*
 * Defines the unauthorized domain error, defaulting to the UNAUTHORIZED code, with short name UA.
 */
package kz.zalvafen.core.domain.error

class UnauthorizedError(
    override val code: UnauthorizedErrorCode = UnauthorizedErrorCode.UNAUTHORIZED,
    override val underlying: Throwable? = null
) : BaseError(code, underlying) {

    override fun shortName(): String {
        return "UA"
    }
}
