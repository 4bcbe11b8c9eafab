/*
 * Drives the roaming form screen. It holds a loading, data or error view state and the chosen
 * country, fetches form data for that country on contextIO, and switches a service on or off
 * through the service repository. Choosing or setting a country only marks the screen as loading
 * and stores the country; the fetch starts when onLaunched runs with a country present. After a
 * successful plug or unplug, the message is posted and the current country is chosen again, which
 * puts the screen back into loading. Analytics records the outcome of each fetch and each service
 * action.
 */
package kz.lanvifen.roaming.impl.presentation.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.lanvifen.roaming.impl.analitycs.RoamingAnalytics
import kz.lanvifen.roaming.impl.domain.model.ButtonAction
import kz.lanvifen.roaming.impl.domain.model.Country
import kz.lanvifen.roaming.impl.domain.model.RoamingForm
import kz.lanvifen.roaming.impl.domain.repository.RoamingRepository
import kz.lanvifen.roaming.impl.presentation.form.suggestion.PlugUnplugServiceData
import kz.lanvifen.roaming.impl.presentation.model.CountryDVO
import kz.lanvifen.service.api.domain.exception.ServicePlugException
import kz.lanvifen.service.api.domain.repository.ServiceRepository
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState

internal class RoamingFormViewModel(
    private val roamingRepository: RoamingRepository,
    private val roamingAnalytics: RoamingAnalytics,
    private val contextIO: CoroutineContext = Dispatchers.IO,
    private val serviceRepository: ServiceRepository
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<RoamingFormViewState>>()
    val viewState: LiveData<ViewState<RoamingFormViewState>>
        get() = _viewState

    /**
     * Null until a country is chosen; while it is null, onLaunched starts no fetch, so the screen
     * stays in loading.
     */
    private var _currentCountry = MutableLiveData<Country?>(null)
    val currentCountry: LiveData<Country?>
        get() = _currentCountry

    private var formData: RoamingForm? = null

    fun onLaunched() {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            currentCountry.value?.countryCode?.let { getRoamingFormData(it) }
        }
    }

    fun onCountrySelected(country: Country) {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        _currentCountry.value = country
    }

    fun onChangeServiceStatus(plugUnplugServiceData: PlugUnplugServiceData) {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        // With no action nothing is sent, so the view state stays at the loading value set just
        // above.
        plugUnplugServiceData.action?.let {
            changeServiceStatus(plugUnplugServiceData, it)
        }
    }

    fun onSettingCountry(countryDVO: CountryDVO) {
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        _currentCountry.value =
            Country(countryDVO.countryCode, countryDVO.name, countryDVO.icon, true)
    }

    fun onDetailsMoreClicked(pageTitle: String) {
        roamingAnalytics.onDetailsMoreClick(pageTitle)
    }

    /**
     * Runs on contextIO, so results reach LiveData through postValue instead of a direct
     * assignment. Success and failure each post one state and log one screen-loaded event,
     * labelled success or error.
     */
    private suspend fun getRoamingFormData(countryCode: String) = withContext(contextIO) {
        val formData = roamingRepository.getRoamingFormData(countryCode)
        when (formData) {
            is Response.Success -> {
                onFormDataFetched(formData.data)
                roamingAnalytics.onRoamingScreenLoaded("success")
            }
            is Response.Failure -> {
                onError(formData.data)
                roamingAnalytics.onRoamingScreenLoaded("error")
            }
        }
    }

    private fun onFormDataFetched(roamingForm: RoamingForm) {
        this.formData = roamingForm
        _viewState.postValue(ViewState.Data(RoamingFormViewState.FormDataFetched(roamingForm)))
    }

    private fun changeServiceStatus(
        plugUnplugServiceData: PlugUnplugServiceData,
        action: ButtonAction
    ) {
        // Any throwable is posted as an error, but the analytics event with an HTTP code is logged
        // only for a ServicePlugException.
        viewModelScope.launchSafe(
            onError = { throwable ->
                onError(throwable)
                if (throwable is ServicePlugException)
                    roamingAnalytics.trackOnRoamingActionResponseEvent(
                        action.apiName,
                        "error",
                        throwable.httpCode
                    )
            }
        ) {
            val value = serviceRepository.serviceOperation(
                plugUnplugServiceData.serviceId,
                action.serviceOperationType
            )
            roamingAnalytics.trackOnRoamingActionResponseEvent(action.apiName, "success")
            // A null message from the repository becomes an empty string in ServicePlugAppeared.
            _viewState.postValue(
                ViewState.Data(RoamingFormViewState.ServicePlugAppeared(value.message.orEmpty()))
            )
            onServiceStatusChanged()
        }
    }

    private fun onServiceStatusChanged() {
        // Chooses the same country again, which sets loading once more; with no country nothing
        // happens.
        currentCountry.value?.let { onCountrySelected(it) }
    }

    private fun onError(throwable: Throwable) {
        // Uses postValue because callers can run off the main thread, such as the contextIO fetch.
        _viewState.postValue(ViewState.Error(throwable))
    }
}
