package kz.zalvafen.finance.domain.model.payment.regular

/**
 * A service that can be paid for, with the template of its payment form.
 */
data class PaymentService(
    val code: String,
    val title: String,
    val templateId: Int,
)
