package kz.zalvafen.eshop.domain.models.cart

/**
 * A way to pay for a cart: code names it ("CNP" card, "TELE2" instalments), period is the number of
 * monthly payments (0 when paid at once).
 */
data class PaymentTypeData(
    val id: Int,
    val code: String,
    val name: String,
    val period: Int,
)
