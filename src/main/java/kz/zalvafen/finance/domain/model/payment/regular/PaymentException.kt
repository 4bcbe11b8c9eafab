/*
 * Payment errors; ServiceException is the only kind, with an optional message.
 */
package kz.zalvafen.finance.domain.model.payment.regular

sealed class PaymentException(message: String? = null) : Exception(message) {
    class ServiceException(message: String? = null) : PaymentException(message)
}
