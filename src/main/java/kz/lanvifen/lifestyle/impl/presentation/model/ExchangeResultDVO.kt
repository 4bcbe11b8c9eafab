/*
 * Pairs the amount and receiver number that a successful exchange result reports.
 */
package kz.lanvifen.lifestyle.impl.presentation.model

data class ExchangeResultDVO(
    val gb: Int,
    val number: String
)
