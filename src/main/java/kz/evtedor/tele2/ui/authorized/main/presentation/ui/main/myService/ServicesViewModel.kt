package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServicesApiModel
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserServicesRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetUserServiceCaptionUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.BottomSheetButtonsUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ServiceBottomSheetUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.ServiceItemUiModel
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.UIServiceCaption
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigation
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.data.network.LoadingType
import kz.lanvifen.deprecated.core_application.data.network.ResultApi
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.service.api.domain.exception.ServicePlugException
import kz.lanvifen.service.api.domain.repository.ServiceRepository
import kz.lanvifen.service.api.presentation.mapper.ServiceParamDvoMapper
import kz.zalvafen.core.ui.extension.launchSafe

/** A service's sheet that asks for the service by e-mail. */
const val REQUEST_EMAIL = "request_email"

/** The tab of all services (the catalogue) and the tab of the number's active services. */
const val TAB_ALL_SERVICES = 0
const val TAB_MY_SERVICES = 1

/**
 * The services of the number: the catalogue or the active ones (the tab), as rows of the
 * category's title followed by its services, optionally of one [type] only; a service is connected
 * or disconnected after its confirmation (one requested by e-mail opens its e-mail page), a row
 * opens the service's page, and a refusal the server explains opens its sheet.
 */
class ServicesViewModel(
    private val repository: UserServicesRepository,
    private val serviceRepository: ServiceRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val getUserServiceCaptionUseCase: GetUserServiceCaptionUseCase,
    private val serviceParamDvoMapper: ServiceParamDvoMapper
) : CoreLaunchViewModel(getUserServiceCaptionUseCase) {

    private val _caption = MutableLiveData<UIServiceCaption>()
    val caption: LiveData<UIServiceCaption> get() = _caption

    /** Rows: a category's title (String), then its services (ServiceItemUiModel). */
    private val _rows = MutableLiveData<List<Any>>()
    val rows: LiveData<List<Any>> get() = _rows

    private val _confirm = SingleLiveEvent<ServiceItemUiModel>()
    val confirm: LiveData<ServiceItemUiModel> get() = _confirm

    private val _navigation = SingleLiveEvent<ServiceNavigation>()
    val navigation: LiveData<ServiceNavigation> get() = _navigation

    /** The tab shown, and read again after a change. */
    var tab = TAB_ALL_SERVICES

    /** The category (e.g. "internet") the list keeps, or null for all. */
    var type: String? = null

    fun onLoadData() {
        getUserServiceCaptionUseCase.execute(getPhoneNumberUseCase.execute()) { _caption.value = it }
        onTabSelected(tab)
    }

    fun onTabSelected(tab: Int) {
        this.tab = tab
        val msisdn = getPhoneNumberUseCase.execute()
        launch<List<ServicesApiModel>>(
            block = {
                if (tab == TAB_MY_SERVICES) mapped(repository.getActiveServices(msisdn)) { it.services.orEmpty() }
                else mapped(repository.getUserServices(msisdn, "")) { it.services.orEmpty() }
            },
            result = { _rows.value = toRows(it) },
            loadingType = LoadingType.DEFAULT
        )
    }

    /** A tap on a service's switch: its confirmation first; a service requested by e-mail opens its e-mail page instead. */
    fun onServiceToggled(item: ServiceItemUiModel) {
        if (item.buttonSheet?.action == REQUEST_EMAIL) {
            _navigation.value = ServiceNavigation.OpenRequestEmail(
                CustomServiceItemUiModel(item.id, item.title, item.subtitle, item.buttonSheet, null, null, null, null, null,
                    item.buttonSheet.buttons, null, null, null, null, null, null)
            )
        } else {
            _confirm.value = item
        }
    }

    /** A tap on a service's row: its page ("more info"). */
    fun onServiceOpened(item: ServiceItemUiModel) {
        _navigation.value = ServiceNavigation.OpenServiceMoreInfo(ServiceMoreInfoLauncher(item.id))
    }

    /** Connects the service, or disconnects it when it is on; the tabs and the list are read again after. */
    fun onConfirmed(item: ServiceItemUiModel) {
        viewModelScope.launchSafe(
            onError = { error ->
                if (error is ServicePlugException) {
                    _navigation.postValue(ServiceNavigation.ServiceListToErrorBottomSheet(serviceParamDvoMapper.map(error.params)))
                } else {
                    showError(error.message.orEmpty())
                }
            },
            functionBlock = {
                val response = serviceRepository.serviceOperation(item.id, if (item.enabled) "unplug" else "plug")
                showSuccessMessage(response.message.orEmpty())
                onLoadData()
            }
        )
    }

    private fun toRows(categories: List<ServicesApiModel>): List<Any> = categories.flatMap { category ->
        val items = category.items.orEmpty()
            .filter { item -> type == null || type == category.title || type in item.categoryIds.orEmpty() }
            .map {
                ServiceItemUiModel(
                    id = it.id.orEmpty(), title = it.title, subtitle = it.subtitle, enabled = it.enabled == true,
                    buttonSheet = it.buttonSheet?.let { sheet ->
                        ServiceBottomSheetUiModel(sheet.action, sheet.title, sheet.subtitle, sheet.buttons?.map { b -> BottomSheetButtonsUiModel(b.action, b.text, b.enabled) })
                    },
                    linkText = it.linkText, buttonType = it.buttonType, categoryIds = it.categoryIds.orEmpty()
                )
            }
        if (items.isEmpty()) emptyList() else listOf(category.title.orEmpty()) + items
    }

    private fun <A, B> mapped(result: ResultApi<A>, map: (A) -> B): ResultApi<B> = when (result) {
        is ResultApi.Success -> ResultApi.Success(result.data?.let(map))
        is ResultApi.Error -> ResultApi.Error(result.code, result.message, result.error)
    }
}
