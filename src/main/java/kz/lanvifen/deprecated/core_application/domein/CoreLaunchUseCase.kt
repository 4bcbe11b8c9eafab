/*
 * Gives use cases the coroutine launching and event reporting of CoreCoroutine by forwarding each
 * overridden member to one private CoreCoroutineDelegate. Each launch or unwrap method passes its
 * arguments by name, unchanged, to the delegate method of the same name. Each LiveData property
 * reads the matching delegate property, so observers of this use case see the delegate's LiveData.
 * Subclasses supply only execute, which takes an input of type T and hands its outcome to a
 * callback instead of returning it.
 */
package kz.lanvifen.deprecated.core_application.domein

import android.os.Bundle
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kz.lanvifen.deprecated.KDispatcher.IKDispatcher
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.data.network.Status
import kz.lanvifen.deprecated.core_application.data.network.networkPrinter.NetworkErrorHttpPrinter
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutine
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutineDelegate
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventWrapper

abstract class CoreLaunchUseCase<T, V> : CoreCoroutine, IKDispatcher {

    /**
     * Each property is a getter that reads delegate on every access, not a value copied at
     * construction.
     */
    override val errorEventLiveData: LiveData<EventWrapper<String>>
        get() = delegate.errorEventLiveData
    override val statusEventLiveData: LiveData<EventWrapper<Status>>
        get() = delegate.statusEventLiveData
    override val errorEventByCodeLiveData: LiveData<EventWrapper<Pair<Int, String>>>
        get() = delegate.errorEventByCodeLiveData
    override val successMessageEventLiveData: LiveData<EventWrapper<String>>
        get() = delegate.successMessageEventLiveData
    override val loadingByTypeEvent: LiveData<EventWrapper<Pair<String, Boolean>>>
        get() = delegate.loadingByTypeEvent
    override val redirectEventFragment: LiveData<EventWrapper<Pair<Int, Bundle?>>>
        get() = delegate.redirectEventFragment
    override val scope: CoroutineScope
        get() = delegate.scope

    /**
     * This is declared after the getters above, which works only because those getters read it
     * lazily. An initializer such as = delegate.scope would run before this line and hit a null
     * delegate.
     */
    private val delegate : CoreCoroutineDelegate = CoreCoroutineDelegate()

    /**
     * The method's own T and V shadow the class parameters of the same names. They are inferred
     * per call and are unrelated to the types of execute. Here V is the caller's error type.
     */
    override fun <T, V : Any> launchWithError(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: ((V) -> Unit)?,
        errorWithCodeBlock: ((Int, V) -> Unit)?,
        dispatcher: CoroutineDispatcher,
        loadingType: LoadingType,
        loading: ((Boolean) -> Unit)?
    ){
        return delegate.launchWithError(
            block = block,
            result = result,
            errorBlock = errorBlock,
            errorWithCodeBlock = errorWithCodeBlock,
            dispatcher = dispatcher,
            loadingType = loadingType,
            loading = loading
        )

    }

    /**
     * Forwards the same arguments as launchWithError, plus errorPrinter, which the delegate
     * receives as is, even when it is null.
     */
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
        return delegate.launchFlowWithError(
            requestFlow = requestFlow,
            result = result,
            errorBlock = errorBlock,
            errorWithCodeBlock = errorWithCodeBlock,
            errorPrinter = errorPrinter,
            dispatcher = dispatcher,
            loadingType = loadingType,
            loading = loading
        )
    }

    /**
     * In this variant, errorBlock and errorWithCodeBlock receive String messages instead of a
     * caller-chosen type.
     */
    override fun <T> launch(
        block: suspend () -> ResultApi<out T>,
        result: (T) -> Unit,
        errorBlock: ((String) -> Unit)?,
        errorWithCodeBlock: ((Int, String) -> Unit)?,
        dispatcher: CoroutineDispatcher,
        loadingType: LoadingType,
        loading: ((Boolean) -> Unit)?
    ) { return delegate.launch(
        block = block,
        result = result,
        errorBlock = errorBlock,
        errorWithCodeBlock = errorWithCodeBlock,
        dispatcher = dispatcher,
        loadingType = loadingType,
        loading = loading
    ) }

    /**
     * Flow counterpart of launch. requestFlow is a suspend factory, so the Flow exists only once
     * it is invoked, and this class leaves that call to the delegate.
     */
    override fun <T> launchFlow(
        requestFlow: suspend () -> Flow<T>,
        result: (T) -> Unit,
        errorBlock: ((String) -> Unit)?,
        errorWithCodeBlock: ((Int, String) -> Unit)?,
        dispatcher: CoroutineDispatcher,
        loadingType: LoadingType,
        loading: ((Boolean) -> Unit)?
    ) { return delegate.launchFlow(
        requestFlow = requestFlow,
        result = result,
        errorBlock = errorBlock,
        errorWithCodeBlock = errorWithCodeBlock,
        dispatcher = dispatcher,
        loadingType = loadingType,
        loading = loading
    ) }


    override fun redirectToFragment(action: Int, bundle: Bundle?) {
        delegate.redirectToFragment(action, bundle)
    }


    override fun showError(msg: String) {
        delegate.showError(msg)
    }

    override fun showErrorByCode(errorMessage: String, code: Int) {
        delegate.showErrorByCode(errorMessage, code)
    }

    override fun showLoadingByType(type: String, isLoading: Boolean) {
        delegate.showLoadingByType(type, isLoading)
    }

    /**
     * Nothing in this class calls it, so the host decides when the delegate's coroutines are
     * cleared.
     */
    override fun clearCoroutine() {
        delegate.clearCoroutine()
    }

    override fun showSuccessMessage(msg: String) {
        delegate.showSuccessMessage(msg)
    }

    /**
     * loadingType and result are nullable and passed through as is, so any handling of null is
     * left to the delegate.
     */
    override suspend fun <T> unwrap(
        loadingType: LoadingType?,
        result: ResultApi<out T>?,
        successBlock: ((T) -> Unit)?,
        errorBlock: ((String) -> Unit)?,
        errorWithCodeBlock: ((Int, String) -> Unit)?,
        loading: ((Boolean) -> Unit)?
    ) {
        return delegate.unwrap(
            loadingType = loadingType,
            result = result,
            successBlock = successBlock,
            errorBlock = errorBlock,
            errorWithCodeBlock = errorWithCodeBlock,
            loading = loading
        )
    }

    /**
     * Like unwrap, but the error callbacks take the caller's type V instead of String.
     */
    override suspend fun <T, V : Any> unwrapWithError(
        loadingType: LoadingType?,
        result: ResultApi<out T>?,
        successBlock: ((T) -> Unit)?,
        errorBlock: ((V) -> Unit)?,
        errorWithCodeBlock: ((Int, V) -> Unit)?,
        loading: ((Boolean) -> Unit)?
    ) {
        return delegate.unwrapWithError(
            loadingType = loadingType,
            result = result,
            successBlock = successBlock,
            errorBlock = errorBlock,
            errorWithCodeBlock = errorWithCodeBlock,
            loading = loading
        )
    }

    /**
     * The only member subclasses must implement. The outcome reaches the caller through result
     * rather than a return value, so an implementation can start one of the launch methods and
     * report later.
     */
    abstract fun execute(param: T, result: (V) -> Unit)
}
