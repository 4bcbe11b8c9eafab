/*
 * One-off commands from the tariff refill screen's state holder to its UI, mostly page or dialog
 * openings; each case carries only what its target needs.
 */
package kz.zalvafen.finance.presentation.autorefill.create.tariff

import kz.zalvafen.core.ui.compose.mvi.DebounceEffect
import kz.zalvafen.finance.presentation.model.refill.CardUi
import kz.zalvafen.finance.presentation.result.ResultLauncher

sealed interface RefillByTariffEffect : DebounceEffect {
    data class OpenResultPage(val launcher: ResultLauncher) : RefillByTariffEffect
    data class OpenPickCardPage(val cards: List<CardUi>) : RefillByTariffEffect
    /**
     * Has no payload, so it is a data object and every emission equals the previous one.
     */
    data object OpenAddNewCardConfirmDialog : RefillByTariffEffect
    data class OpenAddCardWebViewPage(val link: String) : RefillByTariffEffect
}
