package kz.zalvafen.core.domain.error

/**
 * Base domain error carrying an error code, an optional cause and an optional developer message.
 */
open class BaseError(
    open val code: BaseErrorCode,
    open val underlying: Throwable? = null,
    val devMessage: String? = null
) : Exception(devMessage, underlying) {

    fun errorCode() = code.code
    fun errorCodeName() = code.toString()

    /**
     * Empty by default; UnauthorizedError overrides it to return "UA".
     */
    open fun shortName() = ""
}
