/*
 * Sealed set of states a screen for creating a refill by tariff reacts to, from enabling its
 * button and adding a card through to finishing.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.tariff

import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.result.ResultLauncher

sealed class RefillByTariffViewState {

    data class BtnState(val isEnabled: Boolean) : RefillByTariffViewState()
    object AddNewCardConfirmDialog : RefillByTariffViewState()
    data class AddCardLinkFetched(val link: String) : RefillByTariffViewState()
    data class PickCardDataReady(val cards: List<CardUi>) : RefillByTariffViewState()
    /**
     * Holds the result launcher handed back once a refill has been added.
     */
    data class RefillAdded(val resultLauncher: ResultLauncher) : RefillByTariffViewState()

}
