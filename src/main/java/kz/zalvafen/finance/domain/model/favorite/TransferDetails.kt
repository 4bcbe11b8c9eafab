package kz.zalvafen.finance.domain.model.favorite

/**
 * What a saved transfer repeats: the recipient's number and the amount.
 */
data class TransferDetails(
    val toPhone: String,
    val amount: String,
)
