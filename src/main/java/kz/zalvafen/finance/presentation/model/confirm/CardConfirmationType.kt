/*
 * Two card confirmation cases; only deleting a card carries data, its mask.
 */
package kz.zalvafen.finance.presentation.model.confirm

sealed interface CardConfirmationType {
    data class DeleteCard(val cardMask: String) : CardConfirmationType
    object AddCard : CardConfirmationType
}
