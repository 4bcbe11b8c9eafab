package kz.zalvafen.finance.domain.model.transfer.phone

/**
 * type is the recipient operator's type the fee is calculated for.
 */
data class TransferForm(
    val fromPhone: String = "",
    val toPhone: String = "",
    val sum: Int = 0,
    val type: String = ""
)
