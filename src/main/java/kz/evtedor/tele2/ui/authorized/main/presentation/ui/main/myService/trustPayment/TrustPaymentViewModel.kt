/*
 * Loads one custom service by id for the trust payment screen, runs its plug or unplug operation,
 * and publishes each outcome through viewState as a TrustPaymentViewState. The public entry points
 * hand their work to private coroutines started with launchSafe in viewModelScope. Successful
 * results post Data states. Failures go to onError, which turns a ServicePlugException into a
 * ServicePlugError state with mapped params and wraps any other throwable in ViewState.Error.
 * Analytics events are sent alongside: one when the view is created, and one with the confirm
 * result after success or a plug failure.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kz.evtedor.tele2.common.analytics.ServiceAnalytics
import kz.evtedor.tele2.ui.authorized.main.domain.repository.CustomServiceRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.mapper.CustomServiceUiModelMapper
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.lanvifen.roaming.impl.domain.model.ButtonAction
import kz.lanvifen.service.api.domain.exception.ServicePlugException
import kz.lanvifen.service.api.domain.model.ServiceParam
import kz.lanvifen.service.api.domain.repository.ServiceRepository
import kz.lanvifen.service.api.presentation.feature.trust.payment.TrustPaymentLauncher
import kz.lanvifen.service.api.presentation.mapper.ServiceParamDvoMapper
import kz.zalvafen.core.domain.util.Event
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.ViewState

class TrustPaymentViewModel(
    private val customServiceUiModelMapper: CustomServiceUiModelMapper,
    private val repository: CustomServiceRepository,
    private val serviceRepository: ServiceRepository,
    private val serviceAnalytics: ServiceAnalytics,
    private val serviceParamDvoMapper: ServiceParamDvoMapper,
) : ViewModel() {

    private var lastSnackbar: TrustPaymentLauncher.Snackbar? = null

    private val _viewState = MutableLiveData<ViewState<TrustPaymentViewState>>()
    val viewState: LiveData<ViewState<TrustPaymentViewState>>
        get() = _viewState

    private val _plugService = MutableLiveData<String>()
    val plugService: LiveData<String>
        get() = _plugService

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _showSnackbar = MutableLiveData<Event<TrustPaymentLauncher.Snackbar>>()
    val showSnackbar: LiveData<Event<TrustPaymentLauncher.Snackbar>>
        get() = _showSnackbar

    fun onLaunched(serviceId: String) {
        onGetServiceById(serviceId)
    }

    fun showSnackbar(snackbar: TrustPaymentLauncher.Snackbar) {
        // Assigning value directly, rather than using postValue as the coroutine paths do, means
        // this must be called on the main thread.
        _showSnackbar.value = Event(snackbar)
        lastSnackbar = snackbar
    }

    fun onChangeServiceStatus(data: CustomServiceItemUiModel) {
        changeServiceStatus(data)
    }

    fun onPopupFineClicked() {
        serviceAnalytics.onTrustPaymentPopupFineClick()
    }

    /**
     * A null item sends nothing to analytics.
     */
    fun onViewCreated(data: CustomServiceItemUiModel?) {
        data?.let {
            trackOnServiceButton(it)
        }
    }

    private fun trackOnServiceButton(data: CustomServiceItemUiModel) {
        // An empty or null buttons list, or a null action, reaches analytics as the text "null".
        val action = data.buttons?.firstOrNull()?.action
        serviceAnalytics.onServicesActionButtonClicked(action.toString(), data.id ?: "")
    }

    private fun changeServiceStatus(data: CustomServiceItemUiModel) {
        viewModelScope.launchSafe(
            onError = {
                if (it is ServicePlugException) {
                    // Only a ServicePlugException sends an error confirm event, with its httpCode.
                    // Other failures go straight to onError without analytics.
                    val action = data.buttons?.first()?.action
                    serviceAnalytics.onServicesActionButtonConfirmClicked(action.toString(), "error", it.httpCode)
                }
                onError(it)
            },
            functionBlock = {
                val action = data.buttons?.first()?.action

                val operationType = ButtonAction.getActionByTextOrDefault(action.toString()).serviceOperationType
                val response = serviceRepository.serviceOperation(data.id.toString(), operationType)

                serviceAnalytics.onServicesActionButtonConfirmClicked(action.toString(), "success")

                _viewState.postValue(ViewState.Data(TrustPaymentViewState.ServicePlugAppeared(response.message)))
            },
        )
    }

    private fun onGetServiceById(id: String) {
        viewModelScope.launchSafe(
            onError = {
                onError(it)
            },
            functionBlock = {
                val customListUiModel = repository.getServiceByID(id.trim()).let {
                    // The mapper turns the single fetched service into the list that
                    // GetServiceByIdFetched carries.
                    customServiceUiModelMapper.map(it)
                }

                _viewState.postValue(ViewState.Data(TrustPaymentViewState.GetServiceByIdFetched(customListUiModel)))
            },
        )
    }

    /**
     * Shared failure sink for both coroutines. Every error path ends in a viewState update.
     */
    private fun onError(error: Throwable) {
        when (error) {
            is ServicePlugException -> {
                onServicePlugError(error.params)
            }
            else -> {
                _viewState.postValue(ViewState.Error(error))
            }
        }
    }

    /**
     * Converts the exception's ServiceParam into the ServiceParamDvo form the UI state holds.
     */
    private fun onServicePlugError(serviceResponseParamData: ServiceParam) {
        _viewState.postValue(
            ViewState.Data(
                TrustPaymentViewState.ServicePlugError(
                    serviceParamDvoMapper.map(serviceResponseParamData),
                ),
            ),
        )
    }
}
