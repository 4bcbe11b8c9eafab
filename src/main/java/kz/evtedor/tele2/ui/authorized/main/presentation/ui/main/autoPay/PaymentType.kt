/*
 * Three payment modes: PAY, CARD_SAVE, and PAY_CARD_SAVE, which joins the other two names.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

enum class PaymentType {
    PAY, CARD_SAVE, PAY_CARD_SAVE
}
