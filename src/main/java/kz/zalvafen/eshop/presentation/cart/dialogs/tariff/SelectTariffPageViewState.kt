/*
 * States the tariff selection page can show: fetched period and tariff lists with the current
 * choice, a chosen tariff's details, and a close state carrying the final tariff and period.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.tariff

import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.presentation.cart.models.TariffDetailsUiModel

sealed class SelectTariffPageViewState {
    data class TariffDetailsSelected(val tariffDetails: TariffDetailsUiModel) : SelectTariffPageViewState()
    data class CloseSelectTariffPage(val tariffData: TariffData, val period: Period) : SelectTariffPageViewState()
    data class PeriodListFetched(val periodList: List<Period>, val selectedPeriod: Period) : SelectTariffPageViewState()
    /**
     * The selected id is nullable, so a tariff list can arrive with no tariff marked.
     */
    data class TariffListFetched(val tariffList: List<TariffData>, val selectedTariffId: Int?) : SelectTariffPageViewState()
}
