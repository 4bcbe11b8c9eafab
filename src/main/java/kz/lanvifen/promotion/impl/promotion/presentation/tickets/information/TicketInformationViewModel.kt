/*
 * Loads full ticket information for the ticket screen and exposes it as a stream of ViewState
 * values. onTicketInformationPageLaunched posts Loading, then fetches from the repository in
 * viewModelScope and posts either Data or Error. The fetch is cancelled if the ViewModel is
 * cleared. The two click methods only report analytics events and do not touch the state.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.lanvifen.promotion.impl.analytics.PromotionAnalytics
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketInformationData
import kz.lanvifen.promotion.impl.promotion.domain.repository.PromotionRepository
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState

internal class TicketInformationViewModel(
    private val promotionRepository: PromotionRepository,
    private val promotionAnalytics: PromotionAnalytics,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<TicketInformationViewState>>()
    val viewState: LiveData<ViewState<TicketInformationViewState>> = _viewState

    /**
     * Each call starts a new fetch without cancelling an earlier one, so repeated launches post
     * their results in the order they finish.
     */
    fun onTicketInformationPageLaunched(ticketData: TicketData, promotionType: String) {
        // postValue delivers only the latest pending value, so if the fetch finishes before the
        // main thread runs, observers may never see Loading.
        onLoading()

        viewModelScope.launch {
            getTicketInformation(ticketData, promotionType)
        }
    }


    fun onCopyClicked() {
        promotionAnalytics.promocodesAbrCopyClick()
    }

    fun onButtonClicked() {
        promotionAnalytics.promocodesAbrCopyGoClick()
    }

    private suspend fun getTicketInformation(ticketData: TicketData, promotionType: String) {
        // The ticket's type is sent as its enum name string, together with the id and the
        // promotion type.
        when (val response =
            promotionRepository.getTicketById(ticketData.id, ticketData.type.name, promotionType)) {
            is Response.Failure -> onError(response.data)
            is Response.Success -> onTicketInformationFetched(response.data)
        }
    }

    private fun onTicketInformationFetched(ticket: TicketInformationData) {
        _viewState.postValue(
            ViewState.Data(TicketInformationViewState.TicketInformationFetched(ticket))
        )
    }

    private fun onLoading() {
        _viewState.postValue(
            ViewState.Loading(LoadingType.Progress)
        )
    }

    private fun onError(throwable: Throwable) {
        _viewState.postValue(
            ViewState.Error(throwable)
        )
    }
}
