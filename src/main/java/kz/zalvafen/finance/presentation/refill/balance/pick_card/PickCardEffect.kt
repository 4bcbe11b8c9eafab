/*
 * One-off commands to the fragment: return with an optional card, or just close.
 */
package kz.zalvafen.finance.presentation.refill.balance.pick_card

import kz.zalvafen.finance.presentation.model.refill.CardUi

sealed interface PickCardEffect {
    data class NavigateBack(val card: CardUi? = null) : PickCardEffect

    object CloseDialog : PickCardEffect
}
