package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kz.evtedor.tele2.common.constant.Constants
import kz.evtedor.tele2.ui.authorized.main.data.models.GiftHistoryItemDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetGiftHistoryUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/**
 * The gifts sent and received in the period of the tab chosen (Constants.GIFT_HISTORY_*_TAB_POSITION):
 * today, the last 7 days, the last 30 days, or the days picked.
 */
class GiftHistoryViewModel(
    private val getGiftHistoryUseCase: GetGiftHistoryUseCase,
) : CoreLaunchViewModel() {

    private val _items = MutableLiveData<List<GiftHistoryItemDTO>>()
    val items: LiveData<List<GiftHistoryItemDTO>>
        get() = _items

    /** The first and last day shown, as the page writes them. */
    private val _period = MutableLiveData<String>()
    val period: LiveData<String>
        get() = _period

    fun onTabSelected(position: Int, today: LocalDate = LocalDate.now()) {
        when (position) {
            Constants.GIFT_HISTORY_TODAY_TAB_POSITION -> load(Constants.GIFT_HISTORY_PERIOD_TYPE_TODAY, today, today)
            Constants.GIFT_HISTORY_WEEK_TAB_POSITION -> load(Constants.GIFT_HISTORY_PERIOD_TYPE_WEEK, today.minusDays(6), today)
            Constants.GIFT_HISTORY_MONTH_TAB_POSITION -> load(Constants.GIFT_HISTORY_PERIOD_TYPE_MONTH, today.minusDays(29), today)
        }
    }

    /** The days picked on the period tab, in either order. */
    fun onPeriodPicked(first: LocalDate, second: LocalDate) =
        load(Constants.GIFT_HISTORY_PERIOD_TYPE_CUSTOM, minOf(first, second), maxOf(first, second))

    private fun load(type: String, start: LocalDate, end: LocalDate) {
        _period.value = start.format(FORMAT) + Constants.HYPHEN + end.format(FORMAT)
        launch(block = { getGiftHistoryUseCase.execute(Triple(type, start.format(FORMAT), end.format(FORMAT))) }, result = {
            _items.value = it?.items.orEmpty()
        })
    }

    private companion object {
        val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
