/*
 * Holds a payment link together with the invoice identifier it belongs to.
 */
package kz.zalvafen.finance.domain.model.auto_refill

data class AddCardLink(
    val epayLink: String,
    val invoiceId: String,
)
