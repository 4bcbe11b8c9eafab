/*
 * Fetches the user's refills once, when the view model is created, and exposes the outcome as
 * LiveData for the route resolver fragment. Init logs an analytics event and then launches the
 * fetch in viewModelScope. The use case runs on ioContext, so results are posted with postValue
 * rather than set directly. Refills are mapped to UI models, and a failure posts ViewState.Error
 * with the response data. No loading state is posted, so observers see nothing until the fetch
 * ends.
 */
package kz.zalvafen.finance.presentation.auto_refill.route_resolver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.domain.analytics.RefillAnalytics
import kz.zalvafen.finance.domain.model.auto_refill.Refill
import kz.zalvafen.finance.domain.usecase.refill.FetchRefillUseCase
import kz.zalvafen.finance.presentation.mapper.refill.RefillUiMapper
import kotlin.coroutines.CoroutineContext

internal class RefillRouteResolverViewModel(
    private val fetchRefillUseCase: FetchRefillUseCase,
    private val refillUiMapper: RefillUiMapper,
    private val ioContext: CoroutineContext = Dispatchers.IO,
    refillAnalytics: RefillAnalytics
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<RefillRouteResolverViewState>>()
    val viewState: LiveData<ViewState<RefillRouteResolverViewState>> = _viewState

    init {
        // Fires once for each view model instance, which survives configuration changes, so
        // rotating the screen does not log it again.
        refillAnalytics.onRefillMainPageClick()
        // viewModelScope cancels the fetch if the view model is cleared before it finishes.
        viewModelScope.launch { getRefills() }
    }

    /**
     * A successful response posts the refills, a failed one its error.
     */
    private suspend fun getRefills() = withContext(ioContext) {
        when (val response = fetchRefillUseCase.invoke()) {
            is Response.Success -> onRefillFetched(response.data)
            is Response.Failure -> _viewState.postValue(ViewState.Error(response.data))
        }
    }

    private fun onRefillFetched(refills: List<Refill>) {
        // map keeps order and size: three domain refills become three RefillUi items in the same
        // order.
        val refillsUi = refills.map(refillUiMapper::map)
        _viewState.postValue(
            ViewState.Data(
                RefillRouteResolverViewState.OnDataFetched(
                    refills = refillsUi
                )
            )
        )
    }
}
