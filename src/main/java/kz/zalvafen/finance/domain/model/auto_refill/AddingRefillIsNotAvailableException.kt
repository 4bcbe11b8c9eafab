/*
 * Exception whose message is handed straight to the base Exception constructor.
 */
package kz.zalvafen.finance.domain.model.auto_refill

class AddingRefillIsNotAvailableException(override val message: String?) : Exception(message)
