package kz.zalvafen.eshop.presentation.mnp.esim.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.esim.EsimOrder
import kz.zalvafen.eshop.domain.repository.EshopEsimRepository

/** The page the change to an eSIM opens on, by this device's eSIM order. */
sealed class EsimRoute {
    object MainPage : EsimRoute()
    object ProcessingPage : EsimRoute()
    data class SetupByQrPage(val esimLpaCode: String) : EsimRoute()
}

/**
 * No order (or a failed one) opens the main page; an order under way its waiting page; a created
 * one the set-up by its activation code.
 */
class EsimRouteResolverViewModel(private val esimRepository: EshopEsimRepository) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<EsimRoute>>()
    val viewState: LiveData<ViewState<EsimRoute>> = _viewState

    fun onRouteResolverLaunched() {
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            val order = esimRepository.getEsimOrder()
            val lpaCode = order?.esimLpaCode
            _viewState.value = ViewState.Data(
                when (order?.status) {
                    EsimOrder.Status.WAITING, EsimOrder.Status.IN_PROGRESS -> EsimRoute.ProcessingPage
                    EsimOrder.Status.CREATED -> if (lpaCode.isNullOrEmpty()) EsimRoute.ProcessingPage else EsimRoute.SetupByQrPage(lpaCode)
                    else -> EsimRoute.MainPage
                }
            )
        }
    }
}
