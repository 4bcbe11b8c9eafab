/*
 * Defines the actions that the balance-based refill screen can receive. DataInput subclasses carry
 * entered or fetched values, and the other members signal clicks, confirmations and an arriving
 * card list.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.balance

import kz.zalvafen.finance.domain.model.auto_refill.Card

sealed class RefillByBalanceAction {

    // input
    sealed class DataInput: RefillByBalanceAction() {
        data class OnDestinationIdFetched(val destinationId: Int) : DataInput()
        data class AmountInput(val amount: String) : DataInput()
        data class ThresholdInput(val threshold: String) : DataInput()
        /**
         * Phone may be null, unlike the other text inputs.
         */
        data class PhoneInput(val phone: String?) : DataInput()
        /**
         * Selects a new card instead of an existing one chosen by id.
         */
        object NewCardInput : DataInput()
        data class CardInput(val cardId: String) : DataInput()
    }

    //ui action
    object AddBtnClick: RefillByBalanceAction()
    object AddCardConfirmed: RefillByBalanceAction()

    object PickCardClick: RefillByBalanceAction()
    object NewCardAdded: RefillByBalanceAction()

    data class CardListAdded(val cards: List<Card>): RefillByBalanceAction()
}
