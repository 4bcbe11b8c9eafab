/*
 * Drives a store-choosing screen whose state and one-off effects live in the delegated
 * DefaultScreenController. On creation and on every retry it refreshes repository data, then
 * either loads the categories for the selected city or shows an empty state that asks for a city.
 * UI actions reach action(), which either updates state (category selection) or emits navigation
 * effects (store, tab, city, close). After a successful load, a deeplink held by the launcher is
 * emitted as an effect. Any failure switches to the city-not-selected state and opens an error
 * screen.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.pimmer.api.domain.analytics.PimmerAnalytics
import kz.lanvifen.pimmer.impl.R
import kz.lanvifen.pimmer.impl.domain.model.Category
import kz.lanvifen.pimmer.impl.domain.model.City
import kz.lanvifen.pimmer.impl.domain.repository.PimmerRepository
import kz.lanvifen.result.api.presentation.feature.error.ErrorRefresh
import kz.zalvafen.core.ui.compose.list.ImmutableList
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.launchSafe

internal class StoreChooseViewModel(
    private val launcher: StoreChooseLauncher,
    private val pimmerRepository: PimmerRepository,
    private val pimmerAnalytics: PimmerAnalytics,
) : ViewModel(),
    ScreenController<StoreChooseAction, StoreChooseUiState, StoreChooseEffect> by
    DefaultScreenController(StoreChooseUiState()) {

    /**
     * The first load starts as soon as the view model is created, so the screen needs no separate
     * start action.
     */
    init {
        refreshPimmerToken()
    }

    override fun action(action: StoreChooseAction) {
        when (action) {
            is StoreChooseAction.OnCityClicked -> onCityClicked()
            is StoreChooseAction.OnTryAgainClicked -> refreshPimmerToken()
            is StoreChooseAction.OnCloseClicked -> onCloseClicked()
            is StoreChooseAction.OnTabClicked -> onTabClicked(action.tab)
            is StoreChooseAction.OnCategoryClicked -> onCategoryClicked(action.category)
            is StoreChooseAction.OnStoreClicked -> onStoreClicked(action.store.id)
            is StoreChooseAction.NavigationResult -> handleNavigationResult(action.result)
        }
    }

    /**
     * Only an ErrorRefresh coming back from navigation triggers a reload; any other result is
     * ignored.
     */
    private fun handleNavigationResult(result: Any) {
        when (result) {
            is ErrorRefresh -> {
                refreshPimmerToken()
            }
        }
    }

    private fun onStoreClicked(id: String) {
        // The effect is sent from a coroutine started with launchSafe, so the caller does not
        // block.
        viewModelScope.launchSafe {
            setEffect(StoreChooseEffect.OpenStore(id))
        }
    }

    private fun onCategoryClicked(category: Category) {
        pimmerAnalytics.deliveryCategoryCategoryNameClick(category.code)
        val selectedCategory = uiState.value.selectedCategory
        // Clicking the already selected category clears the selection to null, and clicking any
        // other category selects it, so the selection toggles.
        setState(
            uiState.value.copy(
                selectedCategory = if (selectedCategory == category) {
                    null
                } else {
                    category
                }
            )
        )
    }

    private fun onTabClicked(tab: StoreChooseUiState.Tab) {
        pimmerAnalytics.deliveryCategorySectionNameClick(tab.name)
        viewModelScope.launchSafe {
            setEffect(StoreChooseEffect.OpenTab(tab))
        }
    }

    private fun onCloseClicked() {
        viewModelScope.launchSafe {
            setEffect(StoreChooseEffect.CloseScreen)
        }
    }

    private fun onCityClicked() {
        viewModelScope.launchSafe {
            setEffect(StoreChooseEffect.OpenCityChoose)
        }
    }

    /**
     * Only called with a non-null city, after refreshPimmerData has finished.
     */
    private suspend fun getCategoriesWithStories(selectedCity: City) {
        val categories = pimmerRepository.getCategoriesWithStories()
        handleSuccess(categories, selectedCity)
    }

    private fun openErrorScreen(throwable: Throwable) {
        viewModelScope.launchSafe {
            pimmerAnalytics.deliveryCategoryErrorScreenView()
            setEffect(StoreChooseEffect.OpenErrorScreen(throwable))
        }
    }

    private fun handleSuccess(data: List<Category>, selectedCity: City?) {
        // Builds a fresh state instead of copying, so a previous selectedCategory is dropped on
        // reload. Categories come sorted ascending by sort, so values 3, 1, 2 are shown as 1, 2,
        // 3. A null city gives an empty name.
        val state = StoreChooseUiState(
            cityName = ResourceText.String(selectedCity?.name.orEmpty()),
            categories = ImmutableList(data.sortedBy(Category::sort)),
            lceState = LCEState.Content,
        )
        setState(state)
    }

    private fun refreshPimmerToken() {
        // The steps run in order: refresh, then the city check, then the deeplink. An exception in
        // any step skips the rest and goes to onError.
        viewModelScope.launchSafe(
            onError = { throwable ->
                handleCityNotSelected()
                openErrorScreen(throwable)
            },
            functionBlock = {
                pimmerRepository.refreshPimmerData()
                pimmerRepository.selectedCity?.let { city ->
                    getCategoriesWithStories(city)
                } ?: run {
                    // Reached when no city is selected, so no categories are requested.
                    handleCityNotSelected()
                }
                handlePimmerSdkDeeplink()
            }
        )
    }

    private suspend fun handlePimmerSdkDeeplink() {
        // The deeplink is read from the launcher on every load, so each successful retry emits it
        // again.
        launcher.pimmerSdkDeeplink?.let { pimmerSdkDeeplink ->
            setEffect(StoreChooseEffect.OpenPimmerDeeplink(pimmerSdkDeeplink))
        }
    }

    /**
     * Replaces the whole state, so categories go back to their defaults and the empty-state button
     * is shown.
     */
    private fun handleCityNotSelected() {
        setState(
            StoreChooseUiState(
                cityName = ResourceText.Res(R.string.pim_1),
                lceState = LCEState.Empty(
                    title = ResourceText.Res(R.string.pim_2),
                    text = ResourceText.Res(R.string.pim_3),
                    image = ResourceImage.Res(R.drawable.route),
                    btnText = ResourceText.Res(R.string.pim_4),
                ),
            ),
        )
    }
}
