/*
 * Limits payload holding only exchangeInfo, which SenderLimitsApiMapper reads from
 * DataApiModel.data.
 */
package kz.lanvifen.kundelik.impl.data.model

internal data class SenderLimitsDataApiModel(
    val exchangeInfo: SenderLimitsExchangeInfoData
)
