package kz.zalvafen.finance.domain.model.transfer.phone

/**
 * The operator a number belongs to; isClientInternal is true for the app's own operator.
 */
data class TelecomOperator(
    val title: String,
    val type: String,
    val imageLink: String,
    val isClientInternal: Boolean
)
