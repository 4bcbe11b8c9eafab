package kz.zalvafen.finance.domain.model.transfer

/**
 * The sender's number and balance with the sums offered for a quick pick.
 */
data class Suggestion(
    val phoneNumber: String,
    val balance: Double,
    val sums: List<Int>
)
