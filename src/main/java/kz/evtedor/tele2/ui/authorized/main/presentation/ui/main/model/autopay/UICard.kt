/*
 * Immutable card record in which only id and paymentAvailable must always be supplied.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay

data class UICard(
    val cardMask: String?,
    val createdDate: String?,
    val id: String,
    val payerName: String?,
    val paymentAvailable: Boolean
)
