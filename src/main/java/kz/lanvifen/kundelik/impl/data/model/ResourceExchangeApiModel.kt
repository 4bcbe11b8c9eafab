/*
 * Payload mapped into ExchangeData, where balance becomes ourBalance and exchangeInfo supplies
 * both contacts.
 */
package kz.lanvifen.kundelik.impl.data.model

internal data class ResourceExchangeApiModel(
    val balance: Int,
    val exchangeInfo: ExchangeInfoItem
)
