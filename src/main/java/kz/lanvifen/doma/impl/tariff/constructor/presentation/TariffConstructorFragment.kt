/*
 * Shows the home-internet tariff constructor and routes its effects. The fragment takes its
 * launcher from the navigation arguments and gives it to the view model. It renders
 * TariffConstructorScreen from the view model's state and sends each tap back as a
 * TariffConstructorAction; the view model then reloads, and the new state redraws the screen.
 * Effects open the confirmation sheet, open the group's page, or go back.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.doma.impl.R
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The home-internet tariff constructor: the internet option, the SIM, the additional services and the monthly cost. */
class TariffConstructorFragment : Tele2ComposeFragment() {

    /**
     * Safe-args read of the launcher, done lazily on first use, when the view model is created.
     */
    private val launcher by lazy { TariffConstructorFragmentArgs.fromBundle(requireArguments()).launcher }

    private val viewModel: TariffConstructorViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Collected once per composition of Content, since the key never changes.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        TariffConstructorScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: TariffConstructorEffect) {
        val navController = findNavController()
        // The sheet gets the behavior wrapped in a BottomSheetLauncher; the group details screen
        // gets the launcher carrying the server's message.
        when (effect) {
            is TariffConstructorEffect.ShowBottomSheet ->
                navController.navigate(TariffConstructorFragmentDirections.toBottomSheetScreen(BottomSheetLauncher(effect.behavior)))
            is TariffConstructorEffect.OpenGroupDetails ->
                navController.navigate(TariffConstructorFragmentDirections.toGroupDetailsScreen(effect.launcher))
            TariffConstructorEffect.CloseScreen -> navController.navigateUp()
        }
    }
}

@Composable
internal fun TariffConstructorScreen(uiState: TariffConstructorUiState, onAction: (TariffConstructorAction) -> Unit) {
    // Scrolls as one column, since the number of SIM and service rows comes from the server.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ToolbarWidget(title = stringResource(R.string.doma_tariff_constructor_title), onNavigationClick = { onAction(TariffConstructorAction.OnBackClick) })
        uiState.internet?.let {
            Column(Modifier.padding(16.dp)) {
                Text(it.title)
                Text(it.description)
                Text(it.cost)
            }
        }
        // The whole row is the click target. The RadioButton has no onClick, so it only shows the
        // selection the server returned, and a tap sends the SIM's type for a reload.
        uiState.sims.forEach { sim ->
            Row(Modifier.fillMaxWidth().clickableRipple { onAction(TariffConstructorAction.OnSimSelected(sim.type)) }.padding(16.dp)) {
                RadioButton(selected = sim.selected, onClick = null)
                Column {
                    Text(sim.title)
                    Text(sim.description)
                    Text(sim.cost)
                }
            }
        }
        // Services follow the same pattern: the row is toggleable with the Switch role, the Switch
        // itself takes no input, and the new on value travels with the service type.
        uiState.services.forEach { service ->
            Row(
                Modifier.fillMaxWidth()
                    .toggleable(service.on, role = Role.Switch) { onAction(TariffConstructorAction.OnAdditionServiceSwitched(service.type, it)) }
                    .padding(16.dp)
            ) {
                Column(Modifier.weight(1f)) {
                    Text(service.title)
                    Text(service.description)
                    Text(service.cost)
                }
                Switch(checked = service.on, onCheckedChange = null)
            }
        }
        // The cost is hidden during every load, including the first, when it is still empty.
        if (!uiState.isLoading) Text(stringResource(R.string.doma_monthly_cost, uiState.monthlyCost), Modifier.padding(16.dp))
        uiState.error?.let { Text(it, Modifier.padding(16.dp)) }
        // Disabled during a reload and during the plug request itself, so a second tap can't start
        // another.
        Button(
            onClick = { onAction(TariffConstructorAction.OnPlugButtonClick) },
            Modifier.padding(16.dp),
            enabled = !uiState.isLoading && !uiState.isPlugButtonLoading
        ) { Text(stringResource(R.string.doma_plug)) }
    }
}
