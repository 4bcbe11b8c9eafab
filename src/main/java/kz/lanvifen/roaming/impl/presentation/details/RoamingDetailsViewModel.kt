/*
 * Loads roaming details for a service and runs a plug or unplug operation on it, publishing every
 * outcome through one LiveData of ViewState. onLaunched shows progress and then fetches details on
 * an injectable context. onServicePlugUnplugClicked stores the chosen item and must be called
 * before onChangeServiceStatus, which reads that item's first button action. Without it,
 * onChangeServiceStatus does nothing. Failures from both paths go through onError, which maps a
 * ServicePlugException to a screen state and wraps any other error in ViewState.Error.
 */
package kz.lanvifen.roaming.impl.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.lanvifen.roaming.impl.analitycs.RoamingAnalytics
import kz.lanvifen.roaming.impl.domain.model.ButtonAction
import kz.lanvifen.roaming.impl.domain.model.RoamingDetailsItemData
import kz.lanvifen.roaming.impl.domain.repository.RoamingRepository
import kz.lanvifen.roaming.impl.presentation.mapper.RoamingServiceErrorResponseDVOMapper
import kz.lanvifen.service.api.domain.exception.ServicePlugException
import kz.lanvifen.service.api.domain.repository.ServiceRepository
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState
import kotlin.coroutines.CoroutineContext

internal class RoamingDetailsViewModel(
    private val repository: RoamingRepository,
    private val roamingServiceErrorResponseDVOMapper: RoamingServiceErrorResponseDVOMapper,
    private val roamingAnalytics: RoamingAnalytics,
    private val contextIO: CoroutineContext = Dispatchers.IO,
    private val serviceRepository: ServiceRepository,
) : ViewModel() {

    /**
     * Only onLaunched writes this with a direct assignment, on the caller's thread; every other
     * write uses postValue because it may run off the main thread.
     */
    private val _viewState = MutableLiveData<ViewState<RoamingDetailsViewState>>()
    val viewState: LiveData<ViewState<RoamingDetailsViewState>> = _viewState

    /**
     * Set only by onServicePlugUnplugClicked; its id is the target of the service operation.
     */
    private var roamingDetailsItemData: RoamingDetailsItemData? = null

    fun onLaunched(serviceId: String) {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            getRoamingDetails(serviceId)
        }
    }

    fun onChangeServiceStatus() {
        // A null stored item, sheet, button list or first action makes this a no-op; only the
        // first button's action is used.
        roamingDetailsItemData?.buttonSheet?.buttons?.let {
            it.first()?.action?.let { buttonAction ->
                setRoamingServicePlug(buttonAction)
            }
        }
    }

    fun onServicePlugUnplugClicked(roamingDetailsItemData: RoamingDetailsItemData) {
        // A missing apiName or id is reported as an empty string.
        roamingAnalytics.onRoamingEventActionButtonClicked(
            apiName = roamingDetailsItemData.buttonSheet?.buttons?.firstOrNull()?.action?.apiName ?: "",
            deactivationDate = roamingDetailsItemData.id ?: "",
        )

        this.roamingDetailsItemData = roamingDetailsItemData
    }

    private suspend fun getRoamingDetails(serviceId: String) {
        // contextIO defaults to Dispatchers.IO and can be swapped, for example in tests.
        withContext(contextIO) {
            val roamingDetails = repository.getRoamingDetailsById(serviceId)

            // A result that is neither Success nor Failure posts nothing, so the Loading state
            // stays.
            if (roamingDetails is Response.Success) {
                _viewState.postValue(
                    ViewState.Data(
                        RoamingDetailsViewState.DetailsDataFetched(
                            roamingDetailsItemDataList = roamingDetails.data
                        )
                    )
                )
            } else if (roamingDetails is Response.Failure) {
                onError(roamingDetails.data)
            }
        }
    }

    private fun setRoamingServicePlug(
        action: ButtonAction,
    ) {
        // Errors thrown by the operation come here; only a ServicePlugException is tracked with
        // its httpCode, but every error then reaches onError.
        viewModelScope.launchSafe(
            onError = {
                if (it is ServicePlugException) {
                    roamingAnalytics.trackOnRoamingActionResponseEvent(
                        action.apiName,
                        "error",
                        errorCode = it.httpCode
                    )
                }
                onError(it)
            }
        ) {
            val servicePlug = serviceRepository.serviceOperation(
                roamingDetailsItemData?.id.toString(),
                action.serviceOperationType
            )

            // Success is tracked only after serviceOperation returns without throwing.
            roamingAnalytics.trackOnRoamingActionResponseEvent(action.apiName, "success")


            _viewState.postValue(
                ViewState.Data(
                    RoamingDetailsViewState.ServicePlugAppeared(
                        message = servicePlug.message.orEmpty(),
                    )
                )
            )
        }
    }


    private fun onError(error: Throwable) {
        if (error is ServicePlugException) {
            _viewState.postValue(
                ViewState.Data(
                    RoamingDetailsViewState.ServicePlugError(
                        serviceResponseErrorDVO = roamingServiceErrorResponseDVOMapper.map(
                            error.params
                        ),
                    )
                )
            )
        } else {
            _viewState.postValue(ViewState.Error(error))
        }
    }
}
