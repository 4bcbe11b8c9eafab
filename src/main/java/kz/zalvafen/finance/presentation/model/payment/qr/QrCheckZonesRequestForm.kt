/*
 * Bundles a payment id with two editable zone strings that both start empty.
 */
package kz.zalvafen.finance.presentation.model.payment.qr

data class QrCheckZonesRequestForm(
    val paymentId: Int,
    var zone1: String = "",
    var zone2: String = "",
)
