/*
 * Drives the main tickets screen by turning user actions into one-shot effects and loading
 * categories into a single state. State and effects come from the delegated
 * ChannelScreenController, which is seeded with a default TicketonMainUiState, so uiState reads
 * Loading until getData sets a new state. Construction starts a load and, if the launcher carries
 * a route URL, also emits an OpenCategory effect for it. Category and tab clicks report to
 * analytics before they emit their effect, and refresh reruns the same load. Load failures map to
 * two CityException-specific empty screens or to a generic error state.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.zalvafen.core.domain.resource.ResourceManager
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.ChannelScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.ResourceImage
import kz.zalvafen.core.ui.compose.widget.lce.ResourceText
import kz.zalvafen.core.ui.extension.launchSafe
import kz.lanvifen.ticketon.api.domain.analytics.TicketonAnalytics
import kz.lanvifen.ticketon.impl.R
import kz.lanvifen.ticketon.impl.domain.exception.CityException
import kz.lanvifen.ticketon.impl.domain.model.Category
import kz.lanvifen.ticketon.impl.domain.repository.TicketonRepository

internal class TicketonMainViewModel(
    private val launcher: TicketonMainLauncher,
    private val ticketonRepository: TicketonRepository,
    private val ticketonAnalytics: TicketonAnalytics,
    private val resourceManager: ResourceManager
) : ViewModel(), ScreenController<TicketonMainAction, TicketonMainUiState, TicketonMainEffect>
by ChannelScreenController(TicketonMainUiState()) {

    init {
        getData()
        // The launcher route opens its category right away in its own coroutine, without waiting
        // for the category list to load.
        launcher.routeUrl?.let(::openCategory)
    }

    /**
     * OnRefreshClicked reuses getData, so a refresh goes through the same success and failure
     * mapping as the first load.
     */
    override fun action(action: TicketonMainAction) {
        when (action) {
            is TicketonMainAction.OnCategoryClicked -> onCategoryClicked(action.category)
            is TicketonMainAction.OnCityClicked -> onCityClicked()
            is TicketonMainAction.OnTabClicked -> onTabClicked(action.tab)
            is TicketonMainAction.OnCloseClicked -> onCloseClicked()
            is TicketonMainAction.OpenErrorScreen -> openErrorScreen()
            is TicketonMainAction.OnRefreshClicked -> getData()
        }
    }

    private fun onCloseClicked() {
        viewModelScope.launchSafe {
            setEffect(TicketonMainEffect.CloseScreen)
        }
    }

    private fun onTabClicked(tab: TicketonBottomTab) {
        // The analytics call runs synchronously with tab.name, before the effect coroutine is
        // launched.
        ticketonAnalytics.ticketsSectionNameClick(tab.name)
        viewModelScope.launchSafe {
            setEffect(TicketonMainEffect.OpenTab(tab))
        }
    }

    private fun onCityClicked() {
        viewModelScope.launchSafe {
            setEffect(TicketonMainEffect.OpenChooserCity)
        }
    }

    private fun onCategoryClicked(category: Category) {
        // The category code is logged, and then its routeUrl goes through the same path as a
        // launcher route.
        ticketonAnalytics.ticketsCategoryNameClick(category.code)
        openCategory(category.routeUrl)
    }

    private fun openCategory(routeUrl: String) {
        viewModelScope.launchSafe {
            setEffect(TicketonMainEffect.OpenCategory(routeUrl))
        }
    }

    /**
     * Each call launches a separate load, and nothing here cancels an earlier one.
     */
    private fun getData() {
        viewModelScope.launchSafe(
            onError = { e ->
                if (e is CityException && e.type == CityException.Type.NoCity) {
                    // A NoCity CityException logs the no-location screen view and replaces the
                    // whole state with a fixed title and an Empty state that has its own texts and
                    // icon, so any loaded categories are dropped.
                    ticketonAnalytics.ticketsNoTicketsLocationScreenView()
                    setState(
                        TicketonMainUiState(
                            title = resourceManager.getString(R.string.ticketon_30),
                            lceState = LCEState.Empty(
                                ResourceText.Res(R.string.ticketon_8),
                                ResourceText.Res(R.string.ticketon_9),
                                ResourceImage.Res(R.drawable.ic_poi_delete),
                                ResourceText.Res(R.string.ticketon_10)
                            )
                        )
                    )
                } else if (e is CityException && e.type == CityException.Type.LookEvent) {
                    // A LookEvent CityException uses the same title but a different Empty content
                    // set, and it logs the error page view instead.
                    ticketonAnalytics.ticketsErrorPageView()
                    setState(
                        TicketonMainUiState(
                            title = resourceManager.getString(R.string.ticketon_30),
                            lceState = LCEState.Empty(
                                ResourceText.Res(R.string.ticketon_31),
                                ResourceText.Res(R.string.ticketon_32),
                                ResourceImage.Res(R.drawable.route),
                                ResourceText.Res(R.string.ticketon_33)
                            )
                        )
                    )
                } else {
                    // Any other failure keeps the current title and categories through copy and
                    // changes only lceState to Error, so a failed refresh still holds data that
                    // loaded earlier.
                    setState(uiState.value.copy(lceState = LCEState.Error(e)))
                }
            }
        ) {
            // On success the state is rebuilt from scratch, with the title taken from the returned
            // city name and lceState set to Content, which clears any earlier Empty or Error.
            val categories = ticketonRepository.getCategories()
            setState(
                TicketonMainUiState(
                    title = categories.city.name,
                    // The whole category list is kept as a single element
                    categories = immutableListOf(categories.categories),
                    lceState = LCEState.Content
                )
            )
        }
    }

    /**
     * OpenErrorScreen is emitted only when the UI sends that action; the getData failure paths
     * never trigger it themselves.
     */
    private fun openErrorScreen() {
        viewModelScope.launchSafe {
            setEffect(TicketonMainEffect.OpenErrorScreen)
        }
    }
}
