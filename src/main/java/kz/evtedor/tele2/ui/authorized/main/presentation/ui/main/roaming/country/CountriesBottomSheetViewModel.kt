/*
 * Supplies the country list for the roaming country picker. On view creation it loads the
 * available countries, keeps a copy for filtering and logs an analytics event. On each search it
 * passes the entered text and that copy to a filtering use case. Both paths write the same
 * single-shot LiveData, which the sheet shows as its list.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming.country

import androidx.lifecycle.LiveData

import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.authorized.main.data.models.roaming.Country
import kz.evtedor.tele2.ui.authorized.main.domain.GetRoamingAvailableCountriesUseCase
import kz.evtedor.tele2.ui.authorized.main.domain.GetSortedWithEnteredNameCountriesUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class CountriesBottomSheetViewModel(
    private val getSortedWithEnteredNameCountriesUseCase: GetSortedWithEnteredNameCountriesUseCase,
    private val getRoamingAvailableCountriesUseCase: GetRoamingAvailableCountriesUseCase,
) : CoreLaunchViewModel() {

    private val _citiesListData = SingleLiveEvent<List<Any>>()
    val citiesListData: LiveData<List<Any>>
        get() = _citiesListData
    /**
     * Kept apart from the published list so that searches filter the full loaded set, not the
     * previous filtered result.
     */
    private var countries = arrayListOf<Country>()

    fun onViewCreated() {
        getAvailableCountries()
        sendAnalyticalSimpleEvent("roamingServiceSelectCountryMainUser", javaClass.simpleName)
    }

    fun getAvailableCountries() {
        // A null result empties the stored copy, so later searches filter an empty list.
        launch(block = {
            getRoamingAvailableCountriesUseCase.execute(Unit)
        },
            result = {
                countries.clear()
                countries.addAll(it?.availableCountries ?: arrayListOf())
                _citiesListData.value = it?.availableCountries
            })
    }

    fun startsWithList(enteredCountryName:String) {
        getSortedWithEnteredNameCountriesUseCase.execute(Pair(enteredCountryName,countries)){
            _citiesListData.value = it
        }
    }


}
