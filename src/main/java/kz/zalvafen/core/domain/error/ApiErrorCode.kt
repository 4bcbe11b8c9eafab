package kz.zalvafen.core.domain.error

/**
 * VALIDATION: the server answered with an error that carries a message for the user.
 * UNEXPECTED: any other failure.
 */
enum class ApiErrorCode(override val code: Int) : BaseErrorCode {
    UNEXPECTED(0),
    VALIDATION(1),
    DATA_CONNECTION(2),
    SERVER_RESPONSE(3),
}
