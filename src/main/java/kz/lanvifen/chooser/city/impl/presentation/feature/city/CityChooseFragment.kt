/*
 * Hosts the city picker. The fragment reads a ChooserCityLauncher, gives it to CityChooseViewModel
 * through Koin, draws CityChooseScreen from the state and handles CityChooseEffect. A
 * ButtonClicked effect hands the chosen city and the NavController to the launcher's behavior, so
 * the feature that opened the picker decides where to go next. The screen lists every city with a
 * radio mark and an optional subtitle. Its button stays disabled until a city is selected.
 */
package kz.lanvifen.chooser.city.impl.presentation.feature.city

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.chooser.city.api.presentation.feature.city.ChooserCityLauncher
import kz.lanvifen.chooser.city.api.presentation.feature.city.CityChooseEffect
import kz.lanvifen.chooser.city.impl.R
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The city picker (argument "launcher", a ChooserCityLauncher whose behavior supplies the cities and keeps the choice). */
class CityChooseFragment : Tele2ComposeFragment() {

    /**
     * !! throws on first access when the "launcher" argument is missing, so the picker must always
     * be opened with it. The suppression covers the deprecated single-argument getParcelable.
     */
    @Suppress("DEPRECATION")
    private val launcher by lazy { requireArguments().getParcelable<ChooserCityLauncher>("launcher")!! }

    private val viewModel: CityChooseViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        CityChooseScreen(state, viewModel::action)
    }

    /**
     * ButtonClicked does not navigate here; it defers to behavior.buttonClicked with the chosen
     * city.
     */
    private fun handleEffect(effect: CityChooseEffect) {
        when (effect) {
            is CityChooseEffect.ButtonClicked -> launcher.behavior.buttonClicked(findNavController(), effect.city)
            CityChooseEffect.CloseScreen -> findNavController().navigateUp()
            // Shows a long toast, then leaves the picker. The toast stays on screen after the
            // picker closes.
            CityChooseEffect.OpenErrorScreen -> {
                Toast.makeText(requireContext(), R.string.city_choose_error, Toast.LENGTH_LONG).show()
                findNavController().navigateUp()
            }
        }
    }
}

@Composable
internal fun CityChooseScreen(uiState: CityChooseUiState, onAction: (CityChooseAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = stringResource(R.string.city_choose_title), onNavigationClick = { onAction(CityChooseAction.OnCloseClicked) })
        uiState.subtitle?.let { Text(it, Modifier.padding(16.dp)) }
        // weight(1f) gives the list the space left between the header and the button, so a long
        // list scrolls while the button stays visible.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // items is flattened into one run of rows, so any grouping in it draws no headers.
            uiState.items.flatten().forEach { city ->
                Row(Modifier.fillMaxWidth().clickableRipple { onAction(CityChooseAction.OnCitySelected(city)) }.padding(horizontal = 16.dp)) {
                    // A row is marked when its id equals the selected city's id. onClick is null,
                    // so taps are handled by the whole row rather than the radio button.
                    RadioButton(selected = city.id == uiState.selectedCity?.id, onClick = null)
                    Text(city.name, Modifier.padding(12.dp))
                }
            }
        }
        // Disabled while no city is selected, so OnButtonClicked is only sent from here with a
        // selection present.
        Button(onClick = { onAction(CityChooseAction.OnButtonClicked) }, Modifier.fillMaxWidth().padding(16.dp), enabled = uiState.selectedCity != null) {
            Text(stringResource(R.string.city_choose_button))
        }
    }
}
