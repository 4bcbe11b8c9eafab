/*
 * Immutable holder where only interval, startDate and threshold accept null; implementing
 * Serializable allows it to go through Java serialization.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.domain.model

import java.io.Serializable

class AutoPaySaveRequestParam(
    val amount: Int,
    val cardId: String,
    val interval: Int?,
    val memberMsisdn: String,
    val startDate: String?,
    val threshold: Int?,
    val title: String,
    val type: String
) : Serializable
