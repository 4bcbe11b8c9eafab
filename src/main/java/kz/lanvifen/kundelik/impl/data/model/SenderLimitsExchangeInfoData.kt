/*
 * Holds only the from side, unlike ExchangeInfoItem, which also has a to side.
 */
package kz.lanvifen.kundelik.impl.data.model

internal data class SenderLimitsExchangeInfoData(
    val from: SenderLimitsBeneficiaryData
)
