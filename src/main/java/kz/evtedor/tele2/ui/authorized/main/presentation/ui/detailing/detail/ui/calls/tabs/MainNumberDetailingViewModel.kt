/*
 * Loads the main number's details through GetDetailingDetailUseCase and keeps the first part of
 * the result as a flat list of day strings and UIDetailItem rows. Both a new load and a switch
 * change go through show(), which publishes the list as it is or filtered to paid rows.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.ui.authorized.main.domain.GetDetailingDetailUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.model.UIDetailItem
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.model.DetailingDetailARG
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/**
 * The charges of the main number of a type and period, by day (each day's date before its charges);
 * the switch hides the free ones, and a day left with none.
 */
class MainNumberDetailingViewModel(
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val getDetailingDetailUseCase: GetDetailingDetailUseCase,
) : CoreLaunchViewModel(getDetailingDetailUseCase) {

    /**
     * The last loaded list, unfiltered, is kept so the switch can be toggled without loading
     * again.
     */
    private var details: List<Any> = emptyList()
    private var paidOnly = false

    private val _items = MutableLiveData<List<Any>>()
    val items: LiveData<List<Any>> get() = _items

    private val _isDataLoaded = MutableLiveData<Boolean>()
    val isDataLoaded: LiveData<Boolean> get() = _isDataLoaded

    fun onRefresh(detailing: DetailingDetailARG) {
        // Set false before the request so the shimmer shows; the result callback sets it true.
        _isDataLoaded.value = false
        getDetailingDetailUseCase.execute(
            mapOf(
                "type" to detailing.type,
                "periodStart" to detailing.startPeriod,
                "periodEnd" to detailing.endPeriod,
                "msisdn" to getPhoneNumberUseCase.execute(),
            )
        ) { (main, _, _) ->
            details = main
            // show() runs before the flag flips, so the list is in place when the shimmer hides.
            show()
            _isDataLoaded.value = true
        }
    }

    fun onFreeServicesSwitchChecked(isChecked: Boolean) {
        paidOnly = isChecked
        show()
    }

    private fun show() {
        // Example: [d1, free a, paid b, d2, free c] folds to [[d1, b], [d2]] because free rows are
        // dropped; the filter then removes [d2], which has no UIDetailItem, giving [d1, b].
        _items.value = if (!paidOnly) details else details
            .fold(mutableListOf<MutableList<Any>>()) { days, item ->
                when {
                    item !is UIDetailItem -> days.add(mutableListOf(item))
                    // A paid row with no day string before it starts its own group, so it is still
                    // kept.
                    !item.chargeless -> days.lastOrNull()?.add(item) ?: days.add(mutableListOf(item))
                }
                days
            }
            .filter { day -> day.any { it is UIDetailItem } }
            .flatten()
    }
}
