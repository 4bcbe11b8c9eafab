/*
 * Deletes one refill by its id and reports progress, success or failure through a LiveData view
 * state. A delete starts from onDeleteRefillConfirmed, which sets Loading on the calling thread
 * and then runs the repository call on ioContext inside viewModelScope. The result is logged to
 * analytics as a threshold refill either way and posted back as RefillDeleted or Error.
 */
package kz.zalvafen.finance.presentation.auto_refill.edit.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.domain.repository.RefillRepository

class RefillByBalanceEditViewModel(
    private val refillId: String,
    private val refillRepository: RefillRepository,
    private val refillAnalytics: RefillAnalytics,
    private val ioContext: CoroutineContext = Dispatchers.IO
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<RefillByBalanceEditViewState>>()
    val viewState: LiveData<ViewState<RefillByBalanceEditViewState>> = _viewState

    fun onDeleteRefillConfirmed() {
        // Uses value rather than postValue, so it must be called on the main thread, and Loading
        // is set before the coroutine starts.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            deleteRefill()
        }
    }

    private suspend fun deleteRefill() {
        withContext(ioContext) {
            val response = refillRepository.deleteRefill(refillId)

            when (response) {
                is Response.Success -> {
                    refillAnalytics.onDeleteRefillClick(true, RefillType.BY_THRESHOLD)
                    onRefillDeleted()
                }
                is Response.Failure -> {
                    refillAnalytics.onDeleteRefillClick(false, RefillType.BY_THRESHOLD)
                    onError(response.data)
                }
            }
        }
    }

    private fun onRefillDeleted() {
        // Uses postValue because this runs on ioContext, off the main thread.
        _viewState.postValue(
            ViewState.Data(RefillByBalanceEditViewState.RefillDeleted)
        )
    }

    private fun onError(error: Throwable) {
        _viewState.postValue(ViewState.Error(error))
    }
}
