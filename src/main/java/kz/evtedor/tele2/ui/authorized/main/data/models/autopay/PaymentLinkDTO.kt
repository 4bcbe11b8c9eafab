/*
 * Wraps one non-null string, epayLink, with data-class equality and copy.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.autopay

data class PaymentLinkDTO(
    val epayLink: String
)
