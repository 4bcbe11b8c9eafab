/*
 * Display texts for a SIM-to-card transfer; this class is not parcelable.
 */
package kz.zalvafen.finance.presentation.model.transfer.sim_to_card

data class SimToCardTransferUi(
    val id: Int,
    val amount: String,
    val fee: String,
    val total: String
)
