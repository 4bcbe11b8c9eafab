/*
 * Wraps one non-null link string in an immutable data class.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay

data class UIPaymentLink(
    val epayLink: String
)
