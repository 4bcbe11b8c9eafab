/*
 * Loads the operation history in pages and posts it as one-time ViewState events. reload starts
 * over from offset 0, fetchHistory asks the repository on ioContext and appends what comes back,
 * and withDates puts date headings between the operations. These methods share the period, the
 * request form with its offset, the fetched operations and the total, and form.offset moves
 * forward only after a successful page. The fragment drives the loading through onLaunch,
 * onPeriodSelected and onLoadMore, and reads isLoading and hasLoadedAllItems before asking for
 * more.
 */
package kz.zalvafen.finance.presentation.main.history.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kz.lanvifen.core.domain.utils.ext.toLocalDate
import kz.lanvifen.core.domain.utils.ext.toString
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.domain.model.main.history.History
import kz.zalvafen.finance.domain.model.main.history.HistoryRequestForm
import kz.zalvafen.finance.domain.repository.HistoryRepository
import kz.zalvafen.finance.presentation.main.history.period.PeriodDataFactory
import kz.zalvafen.finance.presentation.mapper.main.history.HistoryDetailsUiMapper
import kz.zalvafen.finance.presentation.model.main.history.period.Period
import kz.zalvafen.finance.presentation.model.main.history.period.PeriodType

/**
 * The operation history of a period: a month back from today at first, then the period the user
 * picks; pages of [LIMIT] operations, each day under its date.
 */
class HistoryViewModel(
    private val historyRepository: HistoryRepository,
    private val historyDetailsUiMapper: HistoryDetailsUiMapper,
    periodDataFactory: PeriodDataFactory,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) : ViewModel() {

    private val _viewState = MutableLiveData<Event<ViewState<HistoryViewState>>>()
    val viewState: LiveData<Event<ViewState<HistoryViewState>>> = _viewState

    private var period: Period = periodDataFactory.getPeriodByType(PeriodType.MONTH)
    private var form = formOf(period)
    private val details = mutableListOf<History.HistoryDetails>()
    private var total = 0
    private var isLoading = false
    private var fetchJob: Job? = null

    fun isLoading() = isLoading

    /**
     * offset > 0 keeps this false until the first page arrives. With a total of 45, three pages
     * give an offset of 60 and 45 operations, so the list is complete. An empty period gives a
     * total of 0 and an offset of 20 after one answer, which also counts as complete.
     */
    fun hasLoadedAllItems() = details.size >= total && form.offset > 0

    fun onLaunch() {
        _viewState.value = Event(ViewState.Data(HistoryViewState.OnPeriodUpdated(period.title)))
        reload()
    }

    fun onChooseDateClick() {
        _viewState.value = Event(ViewState.Data(HistoryViewState.OnShowSelectPeriod(period)))
    }

    fun onPeriodSelected(period: Period) {
        this.period = period
        form = formOf(period)
        _viewState.value = Event(ViewState.Data(HistoryViewState.OnPeriodUpdated(period.title)))
        reload()
    }

    fun onLoadMore() {
        // While a load is running, or once the list is complete, a pull does nothing.
        if (isLoading || hasLoadedAllItems()) return
        fetchJob = viewModelScope.launch { fetchHistory() }
    }

    fun onItemClick(item: History.HistoryDetails) {
        _viewState.value = Event(ViewState.Data(HistoryViewState.OnHistoryDetailsReady(historyDetailsUiMapper.map(item))))
    }

    private fun reload() {
        // Cancelling the running fetch and clearing the operations, the total and the offset
        // before the new fetch keeps pages of the old request out of the new list.
        fetchJob?.cancel()
        details.clear()
        total = 0
        form.offset = 0
        _viewState.value = Event(ViewState.Loading(LoadingType.Progress))
        fetchJob = viewModelScope.launch { fetchHistory() }
    }

    private suspend fun fetchHistory() {
        isLoading = true
        // The copy fixes this request while form can still change; after the answer its dates are
        // checked against the current form.
        val request = form.copy()
        val response = withContext(ioContext) { historyRepository.getHistory(request) }
        isLoading = false
        // An answer for a period the user has left since is dropped.
        if (request.dateFrom != form.dateFrom || request.dateTo != form.dateTo) return
        when (response) {
            is Response.Success -> {
                total = response.data.total
                details += response.data.history.filterIsInstance<History.HistoryDetails>()
                // The next offset follows from the page asked for, not from the count that came
                // back: offset 20 becomes 40.
                form.offset = request.offset + LIMIT
                _viewState.value = Event(ViewState.Data(HistoryViewState.OnHistoryFetched(withDates(details))))
            }
            is Response.Failure -> _viewState.value = Event(ViewState.Error(response.data))
        }
    }

    /** The operations in the order given, each new day headed by its date, as a date reads ("14 December 2026"). */
    private fun withDates(list: List<History.HistoryDetails>): List<History> {
        val result = mutableListOf<History>()
        var day: String? = null
        list.forEach {
            // Headings are added only when the day changes between neighbouring operations, so a
            // day that comes back after another day gets a second heading.
            val itemDay = it.createdDate.take(History.CREATED_DATE_FORMAT.length)
            if (itemDay != day) {
                day = itemDay
                result += History.Date(itemDay.toLocalDate(History.CREATED_DATE_FORMAT).toString(History.DAY_FORMAT))
            }
            result += it
        }
        return result
    }

    private fun formOf(period: Period): HistoryRequestForm {
        // Locale.US keeps the dates in Latin digits whatever the device locale.
        val format = SimpleDateFormat(History.CREATED_DATE_FORMAT, Locale.US)
        val today = Calendar.getInstance()
        // MONTH on 16 December sends 16 November to 16 December, and WEEK sends 9 December to 16
        // December. DAY sends today for both ends.
        val from = (today.clone() as Calendar).apply {
            when (period.type) {
                PeriodType.DAY -> Unit
                PeriodType.WEEK -> add(Calendar.DAY_OF_MONTH, -7)
                PeriodType.MONTH -> add(Calendar.MONTH, -1)
            }
        }
        return HistoryRequestForm(dateFrom = format.format(from.time), dateTo = format.format(today.time), limit = LIMIT)
    }

    private companion object {
        const val LIMIT = 20
    }
}
