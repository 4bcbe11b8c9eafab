/*
 * User intents from the pick-card sheet: choosing a listed card, asking for a new card, or
 * closing.
 */
package kz.zalvafen.finance.presentation.refill.balance.pick_card

import kz.zalvafen.finance.presentation.model.refill.CardUi

sealed interface PickCardAction {
    object OnNewCardSelected : PickCardAction

    object OnCloseIconClicked : PickCardAction

    data class OnCardSelected(val card: CardUi) : PickCardAction
}
