package kz.lanvifen.deprecated.core_application.utils.delegates

import android.os.Bundle
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.network.Status
import kz.lanvifen.deprecated.core_application.data.network.networkPrinter.NetworkErrorHttpPrinter
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventWrapper

/**
 * Runs requests in scope and reports them to the screen through one-shot events: the loader
 * status, error and success messages, loading by type and fragment redirects.
 *
 * A failed request goes to errorWithCodeBlock when given, else to errorBlock, else to showError.
 */
interface CoreCoroutine {

    val errorEventLiveData: LiveData<EventWrapper<String>>
    val statusEventLiveData: LiveData<EventWrapper<Status>>
    val errorEventByCodeLiveData: LiveData<EventWrapper<Pair<Int, String>>>
    val successMessageEventLiveData: LiveData<EventWrapper<String>>

    /** (LoadingType name, is loading) for requests not shown by the screen loader. */
    val loadingByTypeEvent: LiveData<EventWrapper<Pair<String, Boolean>>>

    /** (navigation action id, arguments). */
    val redirectEventFragment: LiveData<EventWrapper<Pair<Int, Bundle?>>>
    val scope: CoroutineScope

    /**
     * The error callbacks get the value the request's NetworkErrorHttpPrinter made.
     */
    fun <T, V : Any> launchWithError(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: ((V) -> Unit)? = null,
        errorWithCodeBlock: ((Int, V) -> Unit)? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        loadingType: LoadingType = LoadingType.DEFAULT,
        loading: ((Boolean) -> Unit)? = null
    )

    /**
     * Calls result for each value of the flow; a failure is printed by errorPrinter.
     */
    fun <T, V : Any> launchFlowWithError(
        requestFlow: suspend () -> Flow<T>,
        result: (T) -> Unit,
        errorBlock: ((V) -> Unit)? = null,
        errorWithCodeBlock: ((Int, V) -> Unit)? = null,
        errorPrinter: NetworkErrorHttpPrinter<V>? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        loadingType: LoadingType = LoadingType.DEFAULT,
        loading: ((Boolean) -> Unit)? = null
    )

    /**
     * The error callbacks get the error message.
     */
    fun <T> launch(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: ((String) -> Unit)? = null,
        errorWithCodeBlock: ((Int, String) -> Unit)? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        loadingType: LoadingType = LoadingType.DEFAULT,
        loading: ((Boolean) -> Unit)? = null
    )

    /**
     * The short form that callers write with the result as a trailing lambda; the full form above
     * takes its last lambda as the loading callback.
     */
    fun <T> launch(block: suspend () -> ResultApi<out T>, result: (T) -> Unit) =
        launch(block, result, null, null, Dispatchers.IO, LoadingType.DEFAULT, null)

    fun <T> launchFlow(
        requestFlow: suspend () -> Flow<T>,
        result: (T) -> Unit,
        errorBlock: ((String) -> Unit)? = null,
        errorWithCodeBlock: ((Int, String) -> Unit)? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        loadingType: LoadingType = LoadingType.DEFAULT,
        loading: ((Boolean) -> Unit)? = null
    )

    fun redirectToFragment(action: Int, bundle: Bundle? = null)

    fun showError(msg: String)

    fun showErrorByCode(errorMessage: String, code: Int)

    fun showLoadingByType(type: String, isLoading: Boolean)

    /** Cancels the running requests; scope stays usable. */
    fun clearCoroutine()

    fun showSuccessMessage(msg: String)

    /**
     * Ends the loading of loadingType and hands result to successBlock or the error callbacks.
     */
    suspend fun <T> unwrap(
        loadingType: LoadingType? = LoadingType.DEFAULT,
        result: ResultApi<out T>?,
        successBlock: ((T) -> Unit)? = null,
        errorBlock: ((String) -> Unit)? = null,
        errorWithCodeBlock: ((Int, String) -> Unit)? = null,
        loading: ((Boolean) -> Unit)? = null
    )

    suspend fun <T, V : Any> unwrapWithError(
        loadingType: LoadingType? = LoadingType.DEFAULT,
        result: ResultApi<out T>?,
        successBlock: ((T) -> Unit)? = null,
        errorBlock: ((V) -> Unit)? = null,
        errorWithCodeBlock: ((Int, V) -> Unit)? = null,
        loading: ((Boolean) -> Unit)? = null
    )
}
