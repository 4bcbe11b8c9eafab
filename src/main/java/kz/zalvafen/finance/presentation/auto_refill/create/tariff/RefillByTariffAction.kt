/*
 * Sealed set of actions for the tariff-based refill flow, split by a blank line into two groups.
 * The second group carries a destination id, a list of domain Card objects or a bare notice.
 */
package kz.zalvafen.finance.presentation.auto_refill.create.tariff

import kz.zalvafen.finance.domain.model.auto_refill.Card
import kz.zalvafen.finance.domain.model.auto_refill.Tariff

sealed class RefillByTariffAction {
    data class TariffInput(val tariff: Tariff) : RefillByTariffAction()
    /**
     * A card is chosen here by its string id, whereas CardListAdded delivers whole Card objects.
     */
    data class CardInput(val cardId: String) : RefillByTariffAction()
    object NewCardInput : RefillByTariffAction()
    object PickCardClick : RefillByTariffAction()
    object OnBtnClick : RefillByTariffAction()
    object AddCardConfirmed : RefillByTariffAction()

    data class OnDestinationIdFetched(val destinationId: Int) : RefillByTariffAction()
    data class CardListAdded(val cards: List<Card>) : RefillByTariffAction()
    object NewCardAdded : RefillByTariffAction()
}
