/*
 * Loads one service through CustomServiceRepository, maps it with CustomServiceUiModelMapper and
 * publishes it on service. A button click either asks the screen to open the e-mail request or
 * runs a service operation through ServiceRepository. After a successful operation, the success
 * message is shown and the service is loaded again. Failures become error messages, except
 * ServicePlugException. Its parameters are mapped to a ServiceParamDvo and sent as navigation to
 * the error sheet.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kz.evtedor.tele2.ui.authorized.main.domain.repository.CustomServiceRepository
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.REQUEST_EMAIL
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.mapper.CustomServiceUiModelMapper
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.BottomSheetButtonsUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigation
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.service.api.domain.exception.ServicePlugException
import kz.lanvifen.service.api.domain.repository.ServiceRepository
import kz.lanvifen.service.api.presentation.mapper.ServiceParamDvoMapper
import kz.zalvafen.core.ui.extension.launchSafe

/**
 * The page of one service: its texts, price, status and buttons. A button connects, disconnects or
 * reconnects the service and the page is read again; one asking for it by e-mail opens its e-mail
 * page; a refusal the server explains opens its sheet.
 */
class ServiceMoreInfoViewModel(
    private val customServiceRepository: CustomServiceRepository,
    private val serviceRepository: ServiceRepository,
    private val customServiceUiModelMapper: CustomServiceUiModelMapper,
    private val serviceParamDvoMapper: ServiceParamDvoMapper,
) : CoreLaunchViewModel() {

    private val _service = MutableLiveData<CustomServiceItemUiModel>()
    val service: LiveData<CustomServiceItemUiModel> get() = _service

    /**
     * These navigation requests are carried out by the fragment's ServiceNavigator.
     */
    private val _navigation = SingleLiveEvent<ServiceNavigation>()
    val navigation: LiveData<ServiceNavigation> get() = _navigation

    fun onLaunched(serviceId: String) {
        // Any failure is shown as an error message, which is empty when the throwable has no
        // message.
        viewModelScope.launchSafe(onError = { showError(it.message.orEmpty()) }) {
            // Only the first mapped item is published. An empty result emits nothing and leaves
            // the previous value on screen.
            customServiceUiModelMapper.map(customServiceRepository.getServiceByID(serviceId)).firstOrNull()?.let { _service.value = it }
        }
    }

    fun onButtonClicked(item: CustomServiceItemUiModel, button: BottomSheetButtonsUiModel) {
        // An action that is not in OPERATIONS gives null, and unless it is the e-mail request, the
        // click then does nothing.
        val operation = OPERATIONS[button.action]
        when {
            // The e-mail request only navigates and never calls the repository.
            button.action == REQUEST_EMAIL -> _navigation.value = ServiceNavigation.OpenRequestEmail(item)
            // For example, a "disconnect" button runs the "unplug" operation on the item's id,
            // using an empty id if the item has none.
            operation != null -> viewModelScope.launchSafe(
                onError = { error ->
                    if (error is ServicePlugException) _navigation.postValue(ServiceNavigation.ServiceListToErrorBottomSheet(serviceParamDvoMapper.map(error.params)))
                    else showError(error.message.orEmpty())
                }
            ) {
                // The success message comes before the reload, and a null message is shown as
                // empty.
                showSuccessMessage(serviceRepository.serviceOperation(item.id.orEmpty(), operation).message.orEmpty())
                // The reload starts its own coroutine with its own error handling, so a failed
                // reload shows an error even after a successful operation.
                onLaunched(item.id.orEmpty())
            }
        }
    }

    private companion object {
        /** The service operation of each button's action. */
        val OPERATIONS = mapOf("connect" to "plug", "disconnect" to "unplug", "reconnect" to "reconnect")
    }
}
