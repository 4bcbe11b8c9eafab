/*
 * Sealed hierarchy of states for the balance-based refill flow: text plus selection index for two
 * amount fields, button enablement, a card list, a confirm prompt, a fetched link and completion
 * with a ResultLauncher. Because the class is sealed, a when over it can be exhaustive.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.balance

import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.result.ResultLauncher

sealed class RefillByBalanceViewState {
    data class AmountChanged(val amount: String, val selectionIndex: Int) : RefillByBalanceViewState()
    /**
     * This has the same shape as AmountChanged, so the subtype alone says which field changed.
     */
    data class ThresholdChanged(val amount: String, val selectionIndex: Int) : RefillByBalanceViewState()
    data class OnBtnStateChanged(val isEnabled: Boolean) : RefillByBalanceViewState()
    data class PickCardDataReady(val cards: List<CardUi>) : RefillByBalanceViewState()
    /**
     * This carries no data, so one shared instance serves every emission.
     */
    object AddNewCardConfirmDialog : RefillByBalanceViewState()
    data class AddCardLinkFetched(val link: String) : RefillByBalanceViewState()
    data class RefillAdded(val resultLauncher: ResultLauncher) : RefillByBalanceViewState()
}
