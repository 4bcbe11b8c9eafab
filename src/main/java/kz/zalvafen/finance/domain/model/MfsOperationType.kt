package kz.zalvafen.finance.domain.model

/**
 * The operations confirmed with an SMS code.
 */
enum class MfsOperationType {
    TRANSFER,
    PAYMENT,
    SIM_TO_CARD_TRANSFER,
    REFILL_BALANCE
}
