/*
 * Form validation errors; the two data subclasses expose their own message, while
 * ThresholdException keeps the default null message.
 */
package kz.zalvafen.finance.domain.model.auto_refill

sealed class RefillFormException(override val message: String? = null) : Exception(message) {
    data class AmountException(override val message: String?) : RefillFormException()
    data class PhoneException(override val message: String?) : RefillFormException()
    object ThresholdException : RefillFormException()
}
