/*
 * Plain holder of thirteen nullable fields, including a nested CardParam alongside its own
 * separate cardId string; it has no behavior or checks.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

class AutoPayParam(
    val amount: Int?,
    val card: CardParam?,
    val cardId: String?,
    val id: String?,
    val interval: Int?,
    val memberMsisdn: String?,
    val msisdn: String?,
    val nextPayDate: String?,
    val own: Boolean?,
    val startTime: String?,
    val threshold: Int?,
    val subscribeId: Int?,
    val type: String?
)
