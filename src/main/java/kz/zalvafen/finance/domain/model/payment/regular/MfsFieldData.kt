package kz.zalvafen.finance.domain.model.payment.regular

/**
 * A filled field of a payment form: the field's code and the value given.
 */
data class MfsFieldData(
    val code: String,
    val value: String,
)
