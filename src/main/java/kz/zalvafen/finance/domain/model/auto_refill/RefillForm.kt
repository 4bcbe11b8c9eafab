/*
 * Sealed base holding the amount, card and phone fields that both forms edit.
 */
package kz.zalvafen.finance.domain.model.auto_refill

sealed class RefillForm(
    open val type: RefillType,
    var amount: Int? = null,
    var cardId: String? = null,
    var phone: String? = null,
    var isNewCard: Boolean = false,
)
