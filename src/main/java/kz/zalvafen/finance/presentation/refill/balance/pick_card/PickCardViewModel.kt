/*
 * Serves the card picker screen. The cards passed in are published once as state. Each user action
 * then becomes a one-shot effect that tells the screen to go back with a card, go back with none,
 * or close the dialog.
 */
package kz.zalvafen.finance.presentation.refill.balance.pick_card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.finance.presentation.model.refill.CardUi

/**
 * State starts as an empty PickCardUiState from DefaultScreenController, and init then replaces it
 * with the given cards.
 */
class PickCardViewModel(
    private val cards: List<CardUi>,
) : ViewModel(), ScreenController<PickCardAction,
        PickCardUiState,
        PickCardEffect> by DefaultScreenController(PickCardUiState()) {

    init {
        viewModelScope.launchSafe {
            setState(
                PickCardUiState(
                    cards = ImmutableList(cards)
                )
            )
        }
    }

    override fun action(action: PickCardAction) {
        viewModelScope.launchSafe {
            when(action) {
                is PickCardAction.OnCardSelected -> setEffect(PickCardEffect.NavigateBack(action.card))
                // NavigateBack with no card marks the new-card choice, unlike the branch above,
                // which carries the picked card.
                PickCardAction.OnNewCardSelected -> setEffect(PickCardEffect.NavigateBack())
                PickCardAction.OnCloseIconClicked -> setEffect(PickCardEffect.CloseDialog)
            }
        }
    }
}
