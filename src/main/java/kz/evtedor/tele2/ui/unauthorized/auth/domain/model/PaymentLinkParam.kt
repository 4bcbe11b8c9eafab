/*
 * Holds a nullable Long amount with nullable msisdn and target strings.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class PaymentLinkParam(
    val amount: Long?,
    val msisdn: String?,
    val target: String?
)
