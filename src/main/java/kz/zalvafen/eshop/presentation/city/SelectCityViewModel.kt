/*
 * Loads the city names together with the stored city and keeps the city tapped since. On OK it
 * records the city for analytics, stores it and posts CitySaved.
 */
package kz.zalvafen.eshop.presentation.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.models.LoadingType
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.repository.EshopCatalogRepository
import kz.zalvafen.eshop.domain.repository.ShopLocalStorageRepository

sealed class SelectCityViewState {
    data class CitiesFetched(val cities: List<String>, val selectedCity: String?) : SelectCityViewState()
    object CitySaved : SelectCityViewState()
}

/** The cities the shop delivers to; the one chosen is kept for the catalogue and the delivery. */
class SelectCityViewModel(
    private val catalogRepository: EshopCatalogRepository,
    private val shopLocalStorageRepository: ShopLocalStorageRepository,
    private val eshopAnalytics: EshopAnalytics,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<SelectCityViewState>>()
    val viewState: LiveData<ViewState<SelectCityViewState>> = _viewState

    /**
     * Seeded from storage at launch, so OK right after loading saves the stored city again; it is
     * null only when nothing is stored and nothing has been tapped.
     */
    private var selectedCity: String? = null

    fun onSelectCityPageLaunched() {
        // Read before loading, so the list arrives with the stored city checked.
        selectedCity = shopLocalStorageRepository.getSelectedCityName()
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            _viewState.value = ViewState.Data(SelectCityViewState.CitiesFetched(catalogRepository.getCities(), selectedCity))
        }
    }

    /**
     * Held in memory only; nothing is stored until OK.
     */
    fun onCityClicked(city: String) {
        selectedCity = city
    }

    /** Nothing is kept until a city is chosen. */
    fun onOkClicked() {
        val city = selectedCity ?: return
        // The analytics event is sent before the city is saved.
        eshopAnalytics.onCityClicked(city)
        shopLocalStorageRepository.saveSelectedCityName(city)
        _viewState.value = ViewState.Data(SelectCityViewState.CitySaved)
    }
}
