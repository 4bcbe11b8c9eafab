/*
 * Holds a tariff's title, cost and next write-off date as display strings.
 */
package kz.zalvafen.finance.domain.model.auto_refill

data class Tariff(
    val title: String,
    val cost: String,
    val nextWriteOff: String,
)
