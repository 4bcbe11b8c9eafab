/*
 * Screen state for the pick-card sheet; the card list defaults to an empty immutable list.
 */
package kz.zalvafen.finance.presentation.refill.balance.pick_card

import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.finance.presentation.model.refill.CardUi

data class PickCardUiState(
    val cards: ImmutableList<CardUi> = immutableListOf()
)
