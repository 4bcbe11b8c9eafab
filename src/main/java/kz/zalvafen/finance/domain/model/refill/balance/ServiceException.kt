package kz.zalvafen.finance.domain.model.refill.balance

/**
 * The balance refill service could not carry out the payment.
 */
class ServiceException(message: String? = null) : Exception(message)
