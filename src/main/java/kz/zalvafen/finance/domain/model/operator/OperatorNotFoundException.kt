/*
 * Thrown when no operator is found; the message is optional.
 */
package kz.zalvafen.finance.domain.model.operator

class OperatorNotFoundException(message: String? = null) : Exception(message)
