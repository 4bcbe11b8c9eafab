/*
 * Carries three non-null strings; the amount is held as text here.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class PaymentWithCardRequestDTO(
    val amount: String,
    val cardId: String,
    val msisdn: String
)
