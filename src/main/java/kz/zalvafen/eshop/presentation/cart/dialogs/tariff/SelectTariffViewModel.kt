/*
 * Loads the tariffs of one type, derives the distinct payment periods from them, and posts the
 * period list and the current period's tariffs as separate states. It keeps the full list, the
 * current period and the chosen tariff, and each change to the period or the choice reposts the
 * filtered tariff list. The last lists posted are also kept for a recreated view.
 * onSelectTariffPageLaunched must run first; before it the lists are empty and OK does nothing.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.tariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.cart.tariff.TariffData
import kz.zalvafen.eshop.domain.repository.EshopCartRepository
import kz.zalvafen.eshop.presentation.cart.models.toDetailsUiModel

/**
 * The tariffs sold with a number order (by type), grouped by how many months they are paid for: a
 * period shows its tariffs, the recommended one chosen unless another was before.
 */
class SelectTariffViewModel(private val cartRepository: EshopCartRepository) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<SelectTariffPageViewState>>()
    val viewState: LiveData<ViewState<SelectTariffPageViewState>> = _viewState

    private var drawnPeriods: SelectTariffPageViewState.PeriodListFetched? = null
    private var drawnTariffs: SelectTariffPageViewState.TariffListFetched? = null
    /** The last period list and tariff list posted: a view drawn anew gets only the latest state. */
    val drawnStates: List<SelectTariffPageViewState> get() = listOfNotNull(drawnPeriods, drawnTariffs)

    private var tariffs: List<TariffData> = emptyList()
    private var period = Period(DEFAULT_MONTHS)
    private var selected: TariffData? = null

    fun onSelectTariffPageLaunched(type: TariffData.TariffType, selectedTariffId: Int?) {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            tariffs = cartRepository.getTariffs(type)
            // A preselected id wins if it is in the list; otherwise the first recommended tariff
            // is chosen, else none.
            selected = tariffs.firstOrNull { it.id == selectedTariffId } ?: tariffs.firstOrNull { it.isRecommended }
            val periods = tariffs.map { Period(it.months) }.distinct().sortedBy { it.months }
            // Tariffs paid over 12, null and 6 months give periods [1, 6, 12]. A chosen tariff on
            // 6 makes the period 6; with none chosen it is 1; an empty list keeps DEFAULT_MONTHS.
            period = selected?.let { Period(it.months) } ?: periods.firstOrNull() ?: period
            _viewState.value = ViewState.Data(SelectTariffPageViewState.PeriodListFetched(periods, period).also { drawnPeriods = it })
            showTariffs()
        }
    }

    fun onPeriodSelected(period: Period) {
        this.period = period
        // Only the kept copy changes; no period list is posted.
        drawnPeriods = drawnPeriods?.copy(selectedPeriod = period)
        showTariffs()
    }

    fun onTariffClicked(tariff: TariffData) {
        selected = tariff
        showTariffs()
    }

    fun onMoreInfoClicked(tariff: TariffData) {
        _viewState.value = ViewState.Data(SelectTariffPageViewState.TariffDetailsSelected(tariff.toDetailsUiModel()))
    }

    /** Nothing closes the page until a tariff is chosen. */
    fun onOkClicked() {
        val tariff = selected ?: return
        // The period comes from the tariff's own months, not from the period currently shown.
        _viewState.value = ViewState.Data(SelectTariffPageViewState.CloseSelectTariffPage(tariff, Period(tariff.months)))
    }

    private fun showTariffs() {
        _viewState.value = ViewState.Data(
            SelectTariffPageViewState.TariffListFetched(tariffs.filter { it.months == period.months }, selected?.id).also { drawnTariffs = it }
        )
    }

    /**
     * A tariff without a paymentPeriod counts as one month.
     */
    private val TariffData.months: Int get() = paymentPeriod ?: DEFAULT_MONTHS

    private companion object {
        const val DEFAULT_MONTHS = 1
    }
}
