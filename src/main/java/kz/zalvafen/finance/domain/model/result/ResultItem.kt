package kz.zalvafen.finance.domain.model.result

/**
 * One title/value row of an operation's receipt.
 */
data class ResultItem(
    val title: String,
    val value: String
)
