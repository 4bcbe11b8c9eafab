/*
 * Fetches the promotion chosen by the launcher as soon as the view model is created and publishes
 * the result as a view state. Construction first sets a progress Loading state. A coroutine then
 * maps the UI type to the repository's type and asks the repository. Success becomes a Data state
 * holding a main page launcher, and failure becomes an Error state.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.route

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kz.lanvifen.promotion.impl.analytics.PromotionAnalytics
import kz.lanvifen.promotion.impl.promotion.domain.exception.FarAwayFromMedeuException
import kz.lanvifen.promotion.impl.promotion.domain.model.Promotion
import kz.lanvifen.promotion.impl.promotion.domain.repository.PromotionRepository
import kz.lanvifen.promotion.impl.promotion.presentation.main.PromotionMainPageLauncher
import kz.lanvifen.promotion.impl.promotion.presentation.mapper.PromotionTypeMapper
import kz.lanvifen.promotion.impl.promotion.presentation.mapper.PromotionUiMapper
import kz.zalvafen.core.domain.Response
import kz.zalvafen.core.ui.model.LoadingType
import kz.zalvafen.core.ui.model.ViewState

class PromotionRouteResolverViewModel(
    private val launcher: PromotionRouteResolverLauncher,
    private val repository: PromotionRepository,
    private val promotionUiMapper: PromotionUiMapper,
    private val promotionTypeMapper: PromotionTypeMapper,
    private val promotionAnalytics: PromotionAnalytics
) : ViewModel() {

    /**
     * Only this class writes the state. Observers see it through the read-only viewState.
     */
    private val _viewState = MutableLiveData<ViewState<MedeuRouteResolverViewState>>()
    val viewState: LiveData<ViewState<MedeuRouteResolverViewState>> =
        _viewState

    init {
        onLaunch()
    }

    private fun onLaunch() {
        // This uses value, which sets the state at once and must run on the main thread. Because
        // init calls this method, the view model must also be created on the main thread.
        _viewState.value = ViewState.Loading(LoadingType.Progress)
        viewModelScope.launch {
            getPromotion()
        }
    }

    private suspend fun getPromotion() {
        // The launcher's UI type is mapped to the type the repository expects. The returned
        // Response is then split into failure and success handling.
        when (val response = repository.getPromotion(promotionTypeMapper.map(launcher.promotionUIType))) {
            is Response.Failure -> {
                onError(response.data)
            }
            is Response.Success -> {
                onPromotionFetched(response.data)
            }
        }
    }

    private fun onPromotionFetched(promotion: Promotion) {
        // postValue delivers the result to observers on the main thread. The launcher keeps the
        // original UI type next to the mapped promotion.
        _viewState.postValue(
            ViewState.Data(MedeuRouteResolverViewState.OnDataFetched(PromotionMainPageLauncher(
                promotionUIType = launcher.promotionUIType,
                promotionUi = promotionUiMapper.map(promotion)
            )))
        )
    }

    private fun onError(exception: Throwable) {
        // A FarAwayFromMedeuException also logs the wrong-city analytics event before the error
        // state is set. Any other failure only sets the error state.
        if (exception is FarAwayFromMedeuException) {
            promotionAnalytics.abrWrongCityView()
        }
        _viewState.postValue(ViewState.Error(exception))
    }
}
