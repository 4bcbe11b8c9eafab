/*
 * Runs the city chooser screen. A DefaultScreenController holds its state and effects, and
 * launcher.behavior supplies the data and handles the side work. Cities load once when the view
 * model is created. Tapping a city only records the selection in state. The button passes the
 * recorded city to behavior and then emits a ButtonClicked effect.
 */
package kz.lanvifen.chooser.city.impl.presentation.feature.city

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.chooser.city.api.presentation.feature.city.ChooserCityLauncher
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityChooseEffect
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityDvo
import kz.zalvafen.core.ui.compose.list.immutableListOf
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

internal class CityChooseViewModel(
    private val launcher: ChooserCityLauncher
) : ViewModel(), ScreenController<CityChooseAction, CityChooseUiState, CityChooseEffect> by DefaultScreenController(CityChooseUiState()) {

    init {
        getCities()
    }

    override fun action(action: CityChooseAction) {
        when (action) {
            is CityChooseAction.OnCloseClicked -> onCloseClicked()
            is CityChooseAction.OnCitySelected -> onCitySelected(action.city)
            is CityChooseAction.OnButtonClicked -> onButtonClicked()
        }
    }

    private fun onButtonClicked() = with(launcher) {
        // Nothing happens while selectedCity is null, so the button does nothing until the user
        // picks a city or loading preselects one.
        uiState.value.selectedCity?.let { selectedCity ->
            viewModelScope.launchSafe {
                behavior.onButtonClicked(selectedCity)
                // This effect is emitted only after behavior.onButtonClicked returns, so an
                // exception there skips it.
                setEffect(CityChooseEffect.ButtonClicked(selectedCity))
            }
        }
    }

    private fun onCitySelected(city: CityDvo) {
        setState(uiState.value.copy(selectedCity = city))
    }

    private fun onCloseClicked() {
        viewModelScope.launchSafe {
            setEffect(CityChooseEffect.CloseScreen)
        }
    }

    private fun getCities() = with(launcher) {
        // Failures while loading go to onError, and the state stays unchanged.
        viewModelScope.launchSafe(onError = { openErrorScreen() }) {
            val cities = behavior.getCities()
            setState(
                uiState.value.copy(
                    items = immutableListOf(cities),
                    selectedCity = behavior.getSelectedCity(),
                    subtitle = behavior.getSubtitle()
                )
            )
        }
    }

    private fun openErrorScreen() = with(launcher) {
        viewModelScope.launchSafe {
            // Behavior decides which effect stands for the error.
            val effect = behavior.handleError()
            setEffect(effect)
        }
    }

}
