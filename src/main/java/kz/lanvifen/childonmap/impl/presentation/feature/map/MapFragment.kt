/*
 * Shows one group member's details. The fragment reads a MapLauncher from its arguments, hands it
 * to MapViewModel, draws MapScreen from the state flow and maps MapEffect values to navigation.
 * MapScreen switches on the LCE state. An error shows the message and a retry that sends
 * OnRefresh. Content shows the formatted number, an optional birthday and a remove button. Loading
 * draws only the toolbar. Removal opens a bottom sheet whose behavior the view model builds.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.map

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.childonmap.impl.ChildonmapNavGraphDirections
import kz.lanvifen.childonmap.impl.R
import kz.lanvifen.core.domain.utils.ext.toString
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The map page of a joined child (the argument "launcher", a MapLauncher): what my group keeps of
 * it, and the removal from the group. The group's data hold no location, so no map is drawn.
 */
class MapFragment : Tele2ComposeFragment() {

    /**
     * Read under the key "launcher". requireNotNull throws on first access if the argument is
     * absent, so the screen must always be opened with it. The single-argument getParcelable is
     * deprecated on newer Android levels, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private val launcher by lazy { requireNotNull(requireArguments().getParcelable<MapLauncher>("launcher")) }

    private val viewModel: MapViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Started once per entry into composition. Each effect value is passed to handleEffect as
        // it arrives.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        MapScreen(state, viewModel::action)
    }

    /**
     * The sheet is opened through the graph-level directions rather than this fragment's own.
     */
    private fun handleEffect(effect: MapEffect) {
        val navController = findNavController()
        when (effect) {
            MapEffect.CloseScreen -> navController.navigateUp()
            is MapEffect.ShowBottomSheet -> navController.navigate(ChildonmapNavGraphDirections.toBottomSheet(BottomSheetLauncher(effect.behavior)))
        }
    }
}

@Composable
internal fun MapScreen(uiState: MapUiState, onAction: (MapAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        // The title is the member's name, which stays empty until the group has loaded.
        ToolbarWidget(title = uiState.name, onNavigationClick = { onAction(MapAction.OnBackClicked) })
        when (val state = uiState.state) {
            is LCEState.Error -> {
                // Shows the throwable's raw message, or nothing if it has none. When the member is
                // not found, MapViewModel's exception carries the msisdn as this message.
                Text(state.throwable.message.orEmpty(), Modifier.padding(16.dp))
                Button(onClick = { onAction(MapAction.OnRefresh) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.lce_state_retry)) }
            }
            LCEState.Content -> {
                // The number comes from the launcher, so it is known before loading ends; it is
                // formatted only for display.
                Text(uiState.msisdn.makeInFormatPhoneNumber(), Modifier.padding(16.dp))
                // The line is left out when birthday is null. Otherwise the date, turned to text
                // with the pattern d MMMM yyyy, fills the string resource.
                uiState.birthday?.let { Text(stringResource(R.string.child_on_map_born, it.toString("d MMMM yyyy")), Modifier.padding(horizontal = 16.dp)) }
                Button(onClick = { onAction(MapAction.OnRemoveClicked) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.com_32)) }
            }
            else -> Unit
        }
    }
}
