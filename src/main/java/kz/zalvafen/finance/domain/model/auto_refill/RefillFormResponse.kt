/*
 * Carries the amount, masked card and phone of a submitted refill form.
 */
package kz.zalvafen.finance.domain.model.auto_refill

data class RefillFormResponse(
    val amount: Int = 0,
    val cardMask: String = "",
    val phone: String = ""
)
