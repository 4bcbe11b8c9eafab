/*
 * Each launch method starts a coroutine in one main-thread scope. The loader start is reported,
 * then the request runs on the dispatcher; thrown exceptions other than cancellation become
 * ResultApi.Error. Next, unwrap or unwrapWithError ends the loader and routes the answer to the
 * success callback or the first error handler given. The flow variants go through collect, which
 * ends the loader at the first value or at an empty completion. Every event reaches its LiveData
 * as an EventWrapper through emit.
 */
package kz.lanvifen.deprecated.core_application.utils.delegates

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.network.Status
import kz.lanvifen.deprecated.core_application.data.network.networkPrinter.NetworkErrorHttpPrinter
import kz.lanvifen.deprecated.core_application.utils.network.DefaultErrorHttpPrinter
import kz.lanvifen.deprecated.core_application.utils.network.toResultApiError
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventWrapper

/**
 * The CoreCoroutine that view models and launch use cases hand their work to. Requests start on
 * the main thread; block runs on the given dispatcher and the callbacks on the main thread.
 */
class CoreCoroutineDelegate : CoreCoroutine {

    /**
     * Mutable backing fields; callers only see the read-only LiveData views below.
     */
    private val _errorEventLiveData = MutableLiveData<EventWrapper<String>>()
    private val _statusEventLiveData = MutableLiveData<EventWrapper<Status>>()
    private val _errorEventByCodeLiveData = MutableLiveData<EventWrapper<Pair<Int, String>>>()
    private val _successMessageEventLiveData = MutableLiveData<EventWrapper<String>>()
    private val _loadingByTypeEvent = MutableLiveData<EventWrapper<Pair<String, Boolean>>>()
    private val _redirectEventFragment = MutableLiveData<EventWrapper<Pair<Int, Bundle?>>>()

    override val errorEventLiveData: LiveData<EventWrapper<String>> = _errorEventLiveData
    override val statusEventLiveData: LiveData<EventWrapper<Status>> = _statusEventLiveData
    override val errorEventByCodeLiveData: LiveData<EventWrapper<Pair<Int, String>>> = _errorEventByCodeLiveData
    override val successMessageEventLiveData: LiveData<EventWrapper<String>> = _successMessageEventLiveData
    override val loadingByTypeEvent: LiveData<EventWrapper<Pair<String, Boolean>>> = _loadingByTypeEvent
    override val redirectEventFragment: LiveData<EventWrapper<Pair<Int, Bundle?>>> = _redirectEventFragment

    /**
     * With SupervisorJob, one failed request does not cancel its siblings or the scope.
     * Dispatchers.Main keeps callbacks and setValue on the main thread.
     */
    override val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun <T, V : Any> launchWithError(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: ((V) -> Unit)?,
        errorWithCodeBlock: ((Int, V) -> Unit)?,
        dispatcher: CoroutineDispatcher,
        loadingType: LoadingType,
        loading: ((Boolean) -> Unit)?
    ) {
        // The loader starts before block runs, and unwrapWithError ends it with the same
        // loadingType.
        scope.launch {
            startLoading(loadingType, loading)
            val answer = request(block, dispatcher)
            unwrapWithError(loadingType, answer, result, errorBlock, errorWithCodeBlock, loading)
        }
    }

    override fun <T, V : Any> launchFlowWithError(
        requestFlow: suspend () -> Flow<T>,
        result: (T) -> Unit,
        errorBlock: ((V) -> Unit)?,
        errorWithCodeBlock: ((Int, V) -> Unit)?,
        errorPrinter: NetworkErrorHttpPrinter<V>?,
        dispatcher: CoroutineDispatcher,
        loadingType: LoadingType,
        loading: ((Boolean) -> Unit)?
    ) {
        // Only the first value carries loadingType and loading, so the loader ends once. For a
        // flow emitting A then B, A sends status SUCCESS, calls loading(false) and then result(A);
        // B only calls result(B).
        collect(requestFlow, dispatcher, loadingType, loading, errorPrinter ?: DefaultErrorHttpPrinter,
            onValue = { value, first ->
                unwrapWithError<T, V>(if (first) loadingType else null, ResultApi.Success(value), result, null, null, loading.takeIf { first })
            },
            onError = { unwrapWithError<T, V>(loadingType, it, null, errorBlock, errorWithCodeBlock, loading) })
    }

    override fun <T> launch(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: ((String) -> Unit)?,
        errorWithCodeBlock: ((Int, String) -> Unit)?,
        dispatcher: CoroutineDispatcher,
        loadingType: LoadingType,
        loading: ((Boolean) -> Unit)?
    ) {
        scope.launch {
            startLoading(loadingType, loading)
            val answer = request(block, dispatcher)
            unwrap(loadingType, answer, result, errorBlock, errorWithCodeBlock, loading)
        }
    }

    override fun <T> launchFlow(
        requestFlow: suspend () -> Flow<T>,
        result: (T) -> Unit,
        errorBlock: ((String) -> Unit)?,
        errorWithCodeBlock: ((Int, String) -> Unit)?,
        dispatcher: CoroutineDispatcher,
        loadingType: LoadingType,
        loading: ((Boolean) -> Unit)?
    ) {
        // Same path as launchFlowWithError, but errors are always printed by
        // DefaultErrorHttpPrinter and handed on as strings.
        collect(requestFlow, dispatcher, loadingType, loading, DefaultErrorHttpPrinter,
            onValue = { value, first ->
                unwrap(if (first) loadingType else null, ResultApi.Success(value), result, null, null, loading.takeIf { first })
            },
            onError = { unwrap<T>(loadingType, it, null, errorBlock, errorWithCodeBlock, loading) })
    }

    override fun redirectToFragment(action: Int, bundle: Bundle?) {
        _redirectEventFragment.emit(EventWrapper(action to bundle))
    }

    override fun showError(msg: String) {
        _errorEventLiveData.emit(EventWrapper(msg))
    }

    override fun showErrorByCode(errorMessage: String, code: Int) {
        _errorEventByCodeLiveData.emit(EventWrapper(code to errorMessage))
    }

    override fun showLoadingByType(type: String, isLoading: Boolean) {
        _loadingByTypeEvent.emit(EventWrapper(type to isLoading))
    }

    override fun clearCoroutine() {
        // Cancels only the child coroutines; the SupervisorJob stays active, so later launches
        // still run.
        scope.coroutineContext.cancelChildren()
    }

    override fun showSuccessMessage(msg: String) {
        _successMessageEventLiveData.emit(EventWrapper(msg))
    }

    override suspend fun <T> unwrap(
        loadingType: LoadingType?,
        result: ResultApi<out T>?,
        successBlock: ((T) -> Unit)?,
        errorBlock: ((String) -> Unit)?,
        errorWithCodeBlock: ((Int, String) -> Unit)?,
        loading: ((Boolean) -> Unit)?
    ) {
        // The loader ends before any callback, so a request started from a callback shows its
        // LOADING after this SUCCESS or ERROR.
        endLoading(loadingType, result, loading)
        when (result) {
            is ResultApi.Success -> successBlock?.invoke(dataOf(result))
            is ResultApi.Error -> when {
                // errorWithCodeBlock wins when both handlers are given. The shared error event is
                // used only when neither is given.
                errorWithCodeBlock != null -> errorWithCodeBlock(result.code, result.message)
                errorBlock != null -> errorBlock(result.message)
                else -> showError(result.message)
            }
            // A null answer still ends the loader, as SUCCESS, but calls no callback.
            null -> Unit
        }
    }

    override suspend fun <T, V : Any> unwrapWithError(
        loadingType: LoadingType?,
        result: ResultApi<out T>?,
        successBlock: ((T) -> Unit)?,
        errorBlock: ((V) -> Unit)?,
        errorWithCodeBlock: ((Int, V) -> Unit)?,
        loading: ((Boolean) -> Unit)?
    ) {
        endLoading(loadingType, result, loading)
        when (result) {
            is ResultApi.Success -> successBlock?.invoke(dataOf(result))
            is ResultApi.Error -> {
                @Suppress("UNCHECKED_CAST")
                val error = (result.error ?: result.message) as V
                when {
                    errorWithCodeBlock != null -> errorWithCodeBlock(result.code, error)
                    errorBlock != null -> errorBlock(error)
                    else -> showError(result.message)
                }
            }
            null -> Unit
        }
    }

    private suspend fun <T> request(
        block: suspend () -> ResultApi<out T>,
        dispatcher: CoroutineDispatcher
    ): ResultApi<out T> = try {
        // Only block moves to the dispatcher; the answer comes back to the main-thread coroutine.
        withContext(dispatcher) { block() }
    } catch (e: CancellationException) {
        // Rethrown so cancellation from clearCoroutine ends the coroutine rather than being
        // reported as a failed request.
        throw e
    } catch (e: Throwable) {
        // Any other throwable, such as a network or parsing failure, becomes a ResultApi.Error.
        e.toResultApiError()
    }

    /**
     * The first value (or the end of an empty flow) ends the loading; a failure is made into a
     * ResultApi.Error by errorPrinter.
     */
    private fun <T> collect(
        requestFlow: suspend () -> Flow<T>,
        dispatcher: CoroutineDispatcher,
        loadingType: LoadingType,
        loading: ((Boolean) -> Unit)?,
        errorPrinter: NetworkErrorHttpPrinter<*>,
        onValue: suspend (T, Boolean) -> Unit,
        onError: suspend (ResultApi.Error<T>) -> Unit
    ) {
        scope.launch {
            startLoading(loadingType, loading)
            // These flags are shared by catch, onCompletion and collect. All three sit after
            // flowOn, so they run in the main-thread collector.
            var failed = false
            var emitted = false
            try {
                // requestFlow itself is built on the dispatcher, and flowOn moves the upstream
                // emissions there too.
                withContext(dispatcher) { requestFlow() }
                    .flowOn(dispatcher)
                    .catch { failed = true; onError(it.toResultApiError(errorPrinter)) }
                    .onCompletion { if (!failed && !emitted) endLoading(loadingType, ResultApi.Success(null), loading) }
                    .collect { onValue(it, !emitted); emitted = true }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // This catches failures that catch does not: those thrown while building the flow,
                // and those thrown by onValue downstream.
                onError(e.toResultApiError(errorPrinter))
            }
        }
    }

    /**
     * DEFAULT sends status LOADING, PULL_TO_REFRESH sends ("PULL_TO_REFRESH", true) by type, and
     * NONE or null send nothing; the loading callback runs in every case.
     */
    private fun startLoading(loadingType: LoadingType?, loading: ((Boolean) -> Unit)?) {
        when (loadingType) {
            LoadingType.DEFAULT -> _statusEventLiveData.emit(EventWrapper(Status.LOADING))
            LoadingType.PULL_TO_REFRESH -> showLoadingByType(loadingType.name, true)
            LoadingType.NONE, null -> Unit
        }
        loading?.invoke(true)
    }

    private fun endLoading(loadingType: LoadingType?, result: ResultApi<*>?, loading: ((Boolean) -> Unit)?) {
        when (loadingType) {
            // Only ResultApi.Error gives ERROR; both Success and a null answer give SUCCESS.
            LoadingType.DEFAULT -> _statusEventLiveData.emit(
                EventWrapper(if (result is ResultApi.Error) Status.ERROR else Status.SUCCESS)
            )
            LoadingType.PULL_TO_REFRESH -> showLoadingByType(loadingType.name, false)
            LoadingType.NONE, null -> Unit
        }
        loading?.invoke(false)
    }

    /**
     * Unchecked cast, so a Success with null data hands null on as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> dataOf(result: ResultApi.Success<out T>): T = result.data as T

    private fun <V> MutableLiveData<V>.emit(value: V) {
        // On the main thread, setValue delivers at once. From other threads postValue is used, and
        // several posts made before the main thread runs keep only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }
}
