package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main

import androidx.lifecycle.LiveData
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

    protected val _showConfirmDialog = SingleLiveEvent<UIConfirmDialogData>()
    val showConfirmDialog: LiveData<UIConfirmDialogData>
        get() = _showConfirmDialog

    fun <T> launchWithError(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: (BaseError?) -> Unit
    ) {
        launchWithError<T, BaseError>(block, result, errorBlock, null, Dispatchers.IO, LoadingType.DEFAULT, null)
    }
}
