/*
 * A transfer fee paired with its type string, as fee calculation returns.
 */
package kz.zalvafen.finance.domain.model.transfer.phone

data class FeeCalculationData(
    val fee: Double,
    val type: String
)
