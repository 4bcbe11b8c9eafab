/*
 * Lets the home area's screens open another screen from an action string, and run a request whose
 * failures come back as BaseError. doAction maps an action to an Activity and its extras, then
 * posts both on showActivity; the screen observes that and starts the screen. launchWithError
 * narrows the base class's general overload to this area's defaults. Subclasses post to the
 * protected events, while screens only read the LiveData views.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main

import android.app.Activity
import android.os.Parcelable
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.common.constant.ActionConstants
import kz.evtedor.tele2.ui.authorized.main.data.models.ActionData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket.DailyPacketActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources.GiveResourcesActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.MyServicesActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff.ChangeTariffActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.oneTimeInternetDetail.OneTimeInternetDetailActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance.BalanceRefillActivity
import kz.lanvifen.deprecated.core_application.data.models.ParcelableString
import kz.evtedor.tele2.common.StubDataHolder
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIConfirmDialogData
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/**
 * The base of the self-care screens' view models: the CoreCoroutine events, a confirmation dialog
 * to show, and requests whose failures arrive as the backend's BaseError.
 */
abstract class BaseViewModel(open val stubDataHolder: StubDataHolder) : CoreLaunchViewModel() {

    /**
     * Protected so that subclasses can post a dialog's data; screens see it only through the
     * read-only showConfirmDialog below.
     */
    protected val _showConfirmDialog = SingleLiveEvent<UIConfirmDialogData>()
    val showConfirmDialog: LiveData<UIConfirmDialogData>
        get() = _showConfirmDialog

    /**
     * doAction is the only writer in this class; subclasses may post to it as well.
     */
    protected val _showActivity = SingleLiveEvent<ActionData<Parcelable>>()
    /** The screen an option's action opens, with the extras it reads. */
    val showActivity: LiveData<ActionData<Parcelable>>
        get() = _showActivity

    /** Opens the screen of a shell action (ActionConstants); an action with no screen here does nothing. */
    fun doAction(action: String) {
        // Each action gives a new Activity instance paired with its extras. Daily package and
        // virtual number pick the same DailyPacketActivity and differ only in the ARG_SERVICE_TYPE
        // extra, "dailyPackage" or "virtualNumber". SHOW_SERVICES and SHOW_ALL_SERVICES share one
        // screen.
        val screen: Pair<Activity, HashMap<String, Parcelable>> = when (action) {
            ActionConstants.SHOW_DAILY_PACKAGE -> DailyPacketActivity() to hashMapOf("ARG_SERVICE_TYPE" to ParcelableString("dailyPackage"))
            ActionConstants.SHOW_VIRTUAL_NUMBER -> DailyPacketActivity() to hashMapOf("ARG_SERVICE_TYPE" to ParcelableString("virtualNumber"))
            ActionConstants.SHOW_SERVICES, ActionConstants.SHOW_ALL_SERVICES -> MyServicesActivity() to hashMapOf()
            ActionConstants.SHOW_CHANGE_TARIFF -> ChangeTariffActivity() to hashMapOf()
            ActionConstants.SHOW_ONE_TIME_INTERNET_PACKAGE -> OneTimeInternetDetailActivity() to hashMapOf()
            ActionConstants.SHOW_SHARE_RESOURCES -> GiveResourcesActivity() to hashMapOf()
            ActionConstants.REPLENISH_BALANCE -> BalanceRefillActivity() to hashMapOf()
            else -> return
        }
        // This sets value instead of posting, so doAction has to run on the main thread, as
        // LiveData requires.
        _showActivity.value = ActionData(screen.first, screen.second)
    }

    fun <T> launchWithError(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: (BaseError?) -> Unit
    ) {
        // Fixes the error type to BaseError and hands the base overload Dispatchers.IO and
        // LoadingType.DEFAULT, with null for two further arguments.
        launchWithError<T, BaseError>(block, result, errorBlock, null, Dispatchers.IO, LoadingType.DEFAULT, null)
    }
}
