/*
 * Pairs a nullable msisdn with a nullable cardId; nothing here validates them.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class DeleteCardParam(
    val msisdn: String?,
    val cardId: String?
)
