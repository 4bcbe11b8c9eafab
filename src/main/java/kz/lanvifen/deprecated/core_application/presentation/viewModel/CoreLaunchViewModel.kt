package kz.lanvifen.deprecated.core_application.presentation.viewModel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import kz.lanvifen.deprecated.core_application.data.network.Status
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutine
import kz.lanvifen.deprecated.core_application.utils.delegates.CoreCoroutineDelegate
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventWrapper

/**
 * A ViewModel that runs its requests through CoreCoroutine. The events of the launch use cases
 * given to it (errors, loader status, messages, redirects) reach the screen through the view
 * model's own events, and their running requests are cancelled with the view model's.
 */
abstract class CoreLaunchViewModel private constructor(
    private val delegate: CoreCoroutineDelegate,
    private val useCases: List<CoreCoroutine>
) : ViewModel(), CoreCoroutine by delegate {

    constructor(vararg useCases: CoreCoroutine) : this(CoreCoroutineDelegate(), useCases.toList())

    override val errorEventLiveData: LiveData<EventWrapper<String>> =
        merged { it.errorEventLiveData }
    override val statusEventLiveData: LiveData<EventWrapper<Status>> =
        merged { it.statusEventLiveData }
    override val errorEventByCodeLiveData: LiveData<EventWrapper<Pair<Int, String>>> =
        merged { it.errorEventByCodeLiveData }
    override val successMessageEventLiveData: LiveData<EventWrapper<String>> =
        merged { it.successMessageEventLiveData }
    override val loadingByTypeEvent: LiveData<EventWrapper<Pair<String, Boolean>>> =
        merged { it.loadingByTypeEvent }
    override val redirectEventFragment: LiveData<EventWrapper<Pair<Int, Bundle?>>> =
        merged { it.redirectEventFragment }

    /** The names the screens read the loader status, errors and messages under. */
    val statusLiveData get() = statusEventLiveData
    val errorLiveData get() = errorEventLiveData
    val successMessageLiveData get() = successMessageEventLiveData

    override fun onCleared() {
        super.onCleared()
        delegate.clearCoroutine()
        useCases.forEach { it.clearCoroutine() }
    }

    private fun <E> merged(source: (CoreCoroutine) -> LiveData<E>): LiveData<E> {
        val result = MediatorLiveData<E>()
        (listOf<CoreCoroutine>(delegate) + useCases).forEach { coroutine ->
            result.addSource(source(coroutine)) { result.value = it }
        }
        return result
    }
}
