/*
 * Loads ticket details for the QR code screen and publishes them as view states on a SharedFlow.
 * Each call to onTicketQrCodePageLaunched starts a coroutine in viewModelScope that emits Loading,
 * asks the repository for the ticket, and then emits either Data wrapping TicketQrCodeFetched or
 * Error.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.qrcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketInformationData
import kz.lanvifen.promotion.impl.promotion.domain.repository.PromotionRepository
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState

internal class TicketQrCodeViewModel(
  private val promotionRepository: PromotionRepository
) : ViewModel() {
  /**
   * This flow has no replay and no buffer, so emit waits for current collectors and drops the
   * value when none is subscribed. A collector that starts late misses the earlier states.
   */
  private val _viewState = MutableSharedFlow<ViewState<TicketQrCodeViewState>>()

  val viewState: SharedFlow<ViewState<TicketQrCodeViewState>> = _viewState.asSharedFlow()

  /**
   * Repeated calls launch independent coroutines, and their states can interleave on the flow.
   */
  fun onTicketQrCodePageLaunched(ticketData: TicketData, promotionType: String) {
    viewModelScope.launch {
      onLoading()
      getTicketInformation(
        ticketData = ticketData,
        promotionType = promotionType
      )
    }
  }

  private suspend fun getTicketInformation(ticketData: TicketData, promotionType: String) {
    // The ticket type is sent as the name of ticketData.type, alongside the ticket id and the
    // promotion type.
    when (
      val response = promotionRepository.getTicketById(
        ticketId = ticketData.id,
        ticketType = ticketData.type.name,
        promotionType = promotionType
      )
    ) {
      is Response.Failure -> onError(response.data)
      is Response.Success -> onTicketInformationFetched(response.data)
    }
  }

  private suspend fun onLoading() {
    _viewState.emit(ViewState.Loading(LoadingType.Progress))
  }

  private suspend fun onTicketInformationFetched(ticket: TicketInformationData) {
    _viewState.emit(
      ViewState.Data(
        data = TicketQrCodeViewState.TicketQrCodeFetched(ticket)
      )
    )
  }

  private suspend fun onError(throwable: Throwable) {
    _viewState.emit(ViewState.Error(error = throwable))
  }
}
