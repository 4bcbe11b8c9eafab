/*
 * A card transfer's id, amount, fee and card mask, empty by default.
 */
package kz.zalvafen.finance.domain.model.transfer.card

data class SimToCardTransfer(
    val id: Int,
    val amount: Double,
    val fee: Double,
    val cardMask: String = ""
)
