/*
 * Confirms a payment by its id; otpCode defaults to null when omitted.
 */
package kz.zalvafen.finance.data.model.payment.regular

data class MfsPaymentConfirmationRequestApiModel(
    val otpCode: String? = null,
    val paymentId: Int
)
