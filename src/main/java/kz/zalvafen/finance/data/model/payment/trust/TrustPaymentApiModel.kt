/*
 * Gson model of a trust payment answer; every field is optional.
 */
package kz.zalvafen.finance.data.model.payment.trust

data class TrustPaymentApiModel(
    val decision: String?,
    val amount: Int?,
    val title: String?,
)
