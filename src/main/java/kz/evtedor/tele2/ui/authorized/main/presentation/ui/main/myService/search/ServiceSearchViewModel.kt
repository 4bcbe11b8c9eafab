package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.ui.authorized.main.data.models.servicesNew.ServiceItemApiModel
import kz.evtedor.tele2.ui.authorized.main.data.repository.UserServicesRepository
import kz.evtedor.tele2.ui.authorized.main.domain.GetPhoneNumberUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.UIServiceSearch
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.navigation.ServiceNavigation
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo.ServiceMoreInfoLauncher
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

/**
 * The search of the catalogue's services: a query shorter than the search's least number of
 * letters shows its text; a longer one the services whose title or description holds it. A found
 * service opens its page.
 */
class ServiceSearchViewModel(
    private val repository: UserServicesRepository,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
) : CoreLaunchViewModel() {

    private var rules: UIServiceSearch? = null
    private var services: List<ServiceItemApiModel> = emptyList()
    private var query = ""

    private val _found = MutableLiveData<List<ServiceItemApiModel>>()
    val found: LiveData<List<ServiceItemApiModel>> get() = _found

    /** The text shown in place of the results (the search's rule, or that nothing is found); null shows the results. */
    private val _message = MutableLiveData<String?>()
    val message: LiveData<String?> get() = _message

    private val _navigation = SingleLiveEvent<ServiceNavigation>()
    val navigation: LiveData<ServiceNavigation> get() = _navigation

    fun onLaunched(nothingFound: String) {
        val msisdn = getPhoneNumberUseCase.execute()
        launch(block = { repository.getServiceSearch(msisdn) }, result = { dto ->
            rules = dto?.let { UIServiceSearch(it.minSymbolCount, it.error) }
            launch(block = { repository.getUserServices(msisdn, "") }, result = { catalogue ->
                services = catalogue?.services.orEmpty().flatMap { it.items.orEmpty() }
                onQueryChanged(query, nothingFound)
            })
        })
    }

    fun onQueryChanged(text: String, nothingFound: String) {
        query = text.trim()
        val rules = rules ?: return
        if (query.length < rules.minSymbolCount) {
            _found.value = emptyList()
            _message.value = rules.error
            return
        }
        val hits = services.filter { query.lowercase() in "${it.title} ${it.subtitle}".lowercase() }
        _found.value = hits
        _message.value = if (hits.isEmpty()) nothingFound else null
    }

    fun onServiceClicked(service: ServiceItemApiModel) {
        _navigation.value = ServiceNavigation.OpenServiceMoreInfo(ServiceMoreInfoLauncher(service.id.orEmpty()))
    }
}
