package kz.zalvafen.finance.domain.model.card

/** A digital bank card of the subscriber; [balance] is a decimal number's text. */
data class DigitalCard(
    val cardId: String,
    val balance: String,
    val cardMask: String,
    val cardIconUrl: String?,
    val isBlocked: Boolean,
)
