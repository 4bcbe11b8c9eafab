/*
 * Loads a subscriber's group-discount history for a date range and turns it into a mixed list of
 * display rows. The phone number is read once at construction and sent along with the two period
 * bounds. A non-null response is mapped by UIHistoryDataDelegate and emitted on historyList. An
 * error with code AS101 fires showB2bBottomSheet instead.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history

import android.app.Application
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.groupDiscounts.HistoryDTO
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GroupHistoryUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data.UIHistoryData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.tabs.history.data.UIHistoryDataDelegate
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class HistoryOfGroupDiscountsViewModel(
    getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val groupHistoryUseCase: GroupHistoryUseCase,
    application: Application
) : CoreLaunchViewModel(), UIHistoryData {

    /**
     * Calls through the UIHistoryData interface are forwarded here; the delegate takes its strings
     * and colours from the application's resources.
     */
    private val uiHistoryDataDelegate = UIHistoryDataDelegate(application)

    private val _historyList = SingleLiveEvent<List<Any>>()
    val historyList: LiveData<List<Any>> get() = _historyList

    private val _showB2bBottomSheet = SingleLiveEvent<Unit>()

    /**
     * Read once when the view model is built, so every later request uses this same number.
     */
    val msisdn: String = getPhoneNumberUseCase.execute()

    fun getGroupHistory(periodStart: String, periodEnd: String) {
        // Both period bounds go to the use case as given, with no parsing or checking.
        val params = mapOf(
                "periodStart" to periodStart,
                "periodEnd" to periodEnd,
                "msisdn" to msisdn
        )

        // Only the error code AS101 gets a reaction; any other error, or a null one, triggers
        // nothing here.
        launchWithError(
            block = { groupHistoryUseCase.execute(params) },
            result = {
                it?.let {
                    // A null response emits nothing, so observers get no new list.
                    val list = getHistoriesData(it)
                    _historyList.value = list
                }
            },
            errorBlock = { it: BaseError? ->
                if (it?.code == "AS101") _showB2bBottomSheet.postValue(Unit)
            },
            loadingType = LoadingType.PULL_TO_REFRESH,
        )
    }

    /**
     * Passes straight through to the delegate.
     */
    override fun getHistoriesData(history: HistoryDTO): List<Any> {
        return uiHistoryDataDelegate.getHistoriesData(history)
    }

    val showB2bBottomSheet: SingleLiveEvent<Unit>
        get() {
            return _showB2bBottomSheet
        }
}
