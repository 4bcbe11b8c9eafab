/*
 * Loads the roaming services available for a country and posts them through a SingleLiveEvent that
 * the bottom sheet renders. onViewCreated starts the load through launchWithError and sends an
 * analytics event tagged with this class's simple name.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.services

import androidx.lifecycle.LiveData

import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.evtedor.tele2.ui.authorized.main.domain.GetRoamingAvailableServicesUseCase
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseError
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class RoamingServicesBottomDialogViewModel(
    private val getRoamingAvailableServicesUseCase: GetRoamingAvailableServicesUseCase
) : CoreLaunchViewModel() {
    private val _services = SingleLiveEvent<List<Any>>()
    val services: LiveData<List<Any>> get() = _services

    fun onViewCreated(country: Country?) {
        getAvailableServices(country)
        sendAnalyticalSimpleEvent("roamingServiceSelectOptionMainUser", javaClass.simpleName)
    }

    private fun getAvailableServices(country: Country?) {
        launchWithError(
            block = {
                getRoamingAvailableServicesUseCase.execute(country?.countryCode ?: "")
            },
            result = {
                _services.value = it?.services
            },
            errorBlock = { it: BaseError? ->
                it?.message?.let { message ->
                    showError(message)
                }
            }
        )
    }
}
