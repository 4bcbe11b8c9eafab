/*
 * Loads the user's tickets for one promotion type and exposes the result as a LiveData view state.
 * A page launch posts a progress Loading state, then starts a coroutine in viewModelScope that
 * asks the repository for tickets. A failure becomes an Error state. Success becomes either a
 * not-found state for an empty list or a fetched state holding the list. Expired tickets and item
 * clicks report analytics events only and leave the view state unchanged.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.lanvifen.promotion.impl.analytics.PromotionAnalytics
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.repository.PromotionRepository
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState

internal class MyTicketsViewModel(
    private val promotionRepository: PromotionRepository,
    private val promotionAnalytics: PromotionAnalytics
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<MyTicketsPageViewState>>()
    val viewState: LiveData<ViewState<MyTicketsPageViewState>> = _viewState

    fun onMyTicketsPageLaunched(promotionType: String) {
        // Loading is posted before the coroutine starts, so it is queued ahead of the result the
        // coroutine posts.
        onLoading()
        viewModelScope.launch {
            getTicketList(promotionType)
        }
    }

    fun onItemClicked() {
        promotionAnalytics.abrMyPromocodesPromocodeClick()
    }

    private suspend fun getTicketList(promotionType: String) {
        // The coroutine is cancelled if the ViewModel is cleared, and then neither branch runs.
        when (val response = promotionRepository.getTickets(promotionType)) {
            is Response.Success -> onTicketsFetched(response.data)
            is Response.Failure -> onError(response.data)
        }
    }

    private fun onLoading() {
        _viewState.postValue(ViewState.Loading(LoadingType.Progress))
    }

    private fun onError(throwable: Throwable) {
        _viewState.postValue(ViewState.Error(throwable))
    }

    private fun onTicketsFetched(data: List<TicketData>) {
        if (data.isEmpty()) {
            _viewState.postValue(ViewState.Data(MyTicketsPageViewState.TicketsNotFound))
        } else {
            // One event is sent per expired ticket, and again on every launch. For example, five
            // tickets with two expired send two events.
            data.forEach { ticket ->
                if (ticket.isExpired()) {
                    promotionAnalytics.abrMyPromocodesExpiredView()
                }
            }
            _viewState.postValue(ViewState.Data(MyTicketsPageViewState.TicketsFetched(data)))
        }
    }
}
