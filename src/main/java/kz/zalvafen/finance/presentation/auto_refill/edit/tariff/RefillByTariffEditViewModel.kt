/*
 * Deletes one refill by its id and reports the outcome through a LiveData of view states. A
 * confirmed delete sets Loading at once, then a coroutine in viewModelScope calls the repository
 * on ioContext. It logs an analytics event with the result and posts either a Data state holding
 * RefillDeleted or an Error state with the failure's throwable.
 */
package kz.zalvafen.finance.presentation.auto_refill.edit.tariff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.model.auto_refill.RefillType
import kz.zalvafen.finance.domain.repository.RefillRepository
import kotlin.coroutines.CoroutineContext

internal class RefillByTariffEditViewModel(
    private val refillId: String,
    private val refillRepository: RefillRepository,
    private val refillAnalytics: RefillAnalytics,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<RefillByTariffEditViewState>>()
    val viewState: LiveData<ViewState<RefillByTariffEditViewState>> = _viewState

    fun onDeleteRefillConfirmed() {
        // Uses value rather than postValue, so this must be called on the main thread; Loading is
        // set before the coroutine starts.
        _viewState.value = ViewState.Loading(
            loadingType = LoadingType.Progress
        )

        viewModelScope.launch {
            deleteRefill()
        }
    }

    private suspend fun deleteRefill() {
        withContext(ioContext) {
            when (val response = refillRepository.deleteRefill(refillId = refillId)) {
                is Response.Success -> {
                    // Analytics is always tagged BY_FEE here, whatever the refill's actual type.
                    refillAnalytics.onDeleteRefillClick(
                        isSuccess = true,
                        refillType = RefillType.BY_FEE
                    )
                    onRefillDeleted()
                }
                is Response.Failure -> {
                    refillAnalytics.onDeleteRefillClick(
                        isSuccess = false,
                        refillType = RefillType.BY_FEE
                    )
                    onError(error = response.data)
                }
            }
        }
    }

    private fun onRefillDeleted() {
        // Results use postValue because they are produced on ioContext, not the main thread.
        _viewState.postValue(
            ViewState.Data(
                data = RefillByTariffEditViewState.RefillDeleted
            )
        )
    }

    private fun onError(error: Throwable) {
        _viewState.postValue(
            ViewState.Error(
                type = error
            )
        )
    }
}
