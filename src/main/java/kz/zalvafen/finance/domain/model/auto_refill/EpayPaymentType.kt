/*
 * Three payment modes: paying, saving a card, or both in one operation.
 */
package kz.zalvafen.finance.domain.model.auto_refill

enum class EpayPaymentType {
    PAY,
    CARD_SAVE,
    PAY_CARD_SAVE
}
