/*
 * Plain holder of five nullable card fields; paymentAvailable is kept as a String.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class CardParam(
    val cardMask: String?,
    val createdDate: String?,
    val id: String?,
    val payerName: String?,
    val paymentAvailable: String?
)
