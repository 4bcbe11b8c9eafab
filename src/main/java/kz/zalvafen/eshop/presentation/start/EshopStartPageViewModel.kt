package kz.zalvafen.eshop.presentation.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.ui.extension.launchSafe
import kz.zalvafen.eshop.domain.analytics.EshopAnalytics
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.repository.EshopMainPageRepository

sealed class EshopStartPageViewState {
    data class TitleFetched(val title: String) : EshopStartPageViewState()
    /** cityName is null until the buyer picks a city. */
    data class CityFetched(val cityName: String?) : EshopStartPageViewState()
}

/** The shop's frame: its title from the start page's template, and the city chosen. */
class EshopStartPageViewModel(
    private val mainPageRepository: EshopMainPageRepository,
    private val eshopAnalytics: EshopAnalytics,
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState<EshopStartPageViewState>>()
    val viewState: LiveData<ViewState<EshopStartPageViewState>> = _viewState

    fun onStartPageLaunched() {
        eshopAnalytics.onMainPageOpened()
        viewModelScope.launchSafe(onError = { _viewState.value = ViewState.Error(it) }) {
            _viewState.value = ViewState.Data(EshopStartPageViewState.TitleFetched(mainPageRepository.getShopMainPageTemplate().title))
            onCityMayHaveChanged()
        }
    }

    /** The city is picked on a page of its own; the frame reads it again when the buyer is back. */
    fun onCityMayHaveChanged() {
        _viewState.value = ViewState.Data(EshopStartPageViewState.CityFetched(mainPageRepository.getSelectedCityName()))
    }
}
