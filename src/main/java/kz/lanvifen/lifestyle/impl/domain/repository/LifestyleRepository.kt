/*
 * Declares the suspending operations behind the resource exchange: loading exchange data for a
 * number, checking sender limits and the recipient number, then exchanging an amount between two
 * numbers.
 */
package kz.lanvifen.lifestyle.impl.domain.repository

import kz.lanvifen.lifestyle.impl.domain.model.ExchangeData
import kz.lanvifen.lifestyle.impl.domain.model.SenderLimitsBeneficiary

interface LifestyleRepository {

    suspend fun getResourceExchangeData(phoneNumber: String): ExchangeData

    suspend fun checkSenderNumberLimits(phoneNumber: String, value: Int): SenderLimitsBeneficiary

    suspend fun checkRecipientNumber(phoneNumber: String)

    suspend fun exchangeResource(
        sender: String,
        receiver: String,
        amount: Int,
    )
}
