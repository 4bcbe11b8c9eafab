/*
 * Immutable holder for one auto-payment setup, with every field nullable, so any value can be
 * absent and callers must handle null; it implements java.io.Serializable.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.autopay

import java.io.Serializable

data class UIAutoPay(
    val amount: Int?,
    val card: UICard?,
    val cardId: String?,
    val id: String?,
    val interval: Int?,
    val memberMsisdn: String?,
    val msisdn: String?,
    val nextPayDate: String?,
    val isOwn: Boolean?,
    val startTime: String?,
    val threshold: Int?,
    val subscribeId: Int?,
    val type: String?,
    val title: String?
) : Serializable
