package kz.zalvafen.finance.presentation.autorefill.create.tariff

import kz.zalvafen.finance.domain.model.refill.Card
import kz.zalvafen.finance.presentation.model.refill.TariffUi

/** What the refill by tariff's page hands its view model: its data as it loads, the taps and the answers of the pages it opened. */
sealed interface RefillByTariffAction {
    data class TariffInput(val tariff: TariffUi) : RefillByTariffAction
    data class CardListAdded(val cards: List<Card>) : RefillByTariffAction
    data object PickCardClick : RefillByTariffAction
    data object OnBtnClick : RefillByTariffAction
    data object NewCardAdded : RefillByTariffAction
    /** A saved card (CardUi), the new-card label (String) or a ConfirmResult. */
    data class OnNavigationResult(val result: Any) : RefillByTariffAction
}
