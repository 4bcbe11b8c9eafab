package kz.zalvafen.finance.domain.model.payment.trust

/**
 * The trust payment offered to the subscriber: [amount] can be put on the balance now.
 */
data class TrustPayment(
    val decision: Decision,
    val amount: Int,
    val title: String,
)
