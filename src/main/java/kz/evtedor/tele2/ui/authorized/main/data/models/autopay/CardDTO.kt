/*
 * Holds one card's mask, creation date, id, payer name and payment flag, all non-null; the date
 * stays a raw string.
 */
package kz.evtedor.tele2.ui.authorized.main.data.models.autopay

data class CardDTO(
    val cardMask: String,
    val createdDate: String,
    val id: String,
    val payerName: String,
    val paymentAvailable: Boolean
)
