package kz.zalvafen.finance.domain.model.refill.balance

import kz.zalvafen.finance.domain.model.MfsOtp

/**
 * A balance refill from a card: who is refilled, from which card, the SMS code sent for it and the
 * offer shown after it.
 */
data class RefillBalance(
    val amount: Int,
    val cardMask: String,
    val phone: String,
    val otp: MfsOtp,
    val banner: Banner? = null
) {
    data class Banner(
        val title: String,
        val subTitle: String,
        val code: String,
        val autoPaymentExists: Boolean
    )
}
