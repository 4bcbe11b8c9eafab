package kz.zalvafen.eshop.presentation.mnp.esim.processing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.esim.EsimOrder
import kz.zalvafen.eshop.domain.repository.EshopEsimRepository

sealed class EsimProcessingViewState {
    /** The order is reserved or its eSIM made; the page asks again later. */
    object Waiting : EsimProcessingViewState()
    data class EsimCreated(val esimLpaCode: String) : EsimProcessingViewState()
    object EsimFailed : EsimProcessingViewState()
}

/**
 * Orders the eSIM for the number with its confirmed SMS code (none when the order exists already),
 * then asks for the order every few seconds until its eSIM is made or has failed.
 */
class EsimProcessingViewModel(private val esimRepository: EshopEsimRepository) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<EsimProcessingViewState>>()
    val viewState: LiveData<ViewState<EsimProcessingViewState>> = _viewState

    fun onProcessingPageLaunched(phoneNumber: String, otp: String) {
        _viewState.value = ViewState.Data(EsimProcessingViewState.Waiting)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            var order = if (otp.isNotEmpty()) esimRepository.createEsimOrder(phoneNumber, otp) else esimRepository.getEsimOrder()
            while (order != null && order.isUnderWay()) {
                delay(POLL_INTERVAL_MILLIS)
                order = esimRepository.getEsimOrder()
            }
            val lpaCode = order?.esimLpaCode
            _viewState.value = ViewState.Data(
                if (order?.status == EsimOrder.Status.CREATED && !lpaCode.isNullOrEmpty()) EsimProcessingViewState.EsimCreated(lpaCode)
                else EsimProcessingViewState.EsimFailed
            )
        }
    }

    private fun EsimOrder.isUnderWay() = status == EsimOrder.Status.WAITING || status == EsimOrder.Status.IN_PROGRESS ||
        (status == EsimOrder.Status.CREATED && esimLpaCode.isNullOrEmpty())

    private companion object {
        const val POLL_INTERVAL_MILLIS = 3_000L
    }
}
