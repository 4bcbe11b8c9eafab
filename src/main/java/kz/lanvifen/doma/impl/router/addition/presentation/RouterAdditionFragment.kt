/*
 * Collects a router number and acts on it. The fragment reads its launcher argument, builds the
 * view model with it, draws RouterAdditionScreen from the view model's state and sends every user
 * action back as a RouterAdditionAction. One-off effects from the view model come back through
 * handleEffect, which opens the tariff constructor, posts a SuccessfulInfoResult and goes back, or
 * just goes back. The screen holds no state of its own; the typed digits live in the view model's
 * state.
 */
package kz.lanvifen.doma.impl.router.addition.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.doma.impl.DomaNavGraphDirections
import kz.lanvifen.doma.impl.R
import kz.lanvifen.doma.impl.group.presentation.feature.details.SuccessfulInfoResult
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.postNavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The router's number, for a new home-internet group or in place of the group's router. */
class RouterAdditionFragment : Tele2ComposeFragment() {

    /**
     * Read on first use, which is when the view model below is created; throws if the arguments
     * lack a parcelable under "launcher".
     */
    private val launcher by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), "launcher", RouterAdditionLauncher::class.java))
    }

    private val viewModel: RouterAdditionViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so effects are collected once for as long as Content stays composed and
        // the collection is not restarted on recomposition.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        RouterAdditionScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: RouterAdditionEffect) {
        val navController = findNavController()
        when (effect) {
            is RouterAdditionEffect.OpenTariffConstructor -> navController.navigate(DomaNavGraphDirections.toTariffConstructorScreen(effect.launcher))
            is RouterAdditionEffect.RouterChanged -> {
                // Posted before navigateUp so the page returned to can read it; a null server
                // message becomes an empty string.
                navController.postNavigationResult(SuccessfulInfoResult(effect.message.orEmpty(), false))
                navController.navigateUp()
            }
            RouterAdditionEffect.CloseScreen -> navController.navigateUp()
        }
    }
}

@Composable
internal fun RouterAdditionScreen(uiState: RouterAdditionUiState, onAction: (RouterAdditionAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = stringResource(R.string.doma_router_title), onNavigationClick = { onAction(RouterAdditionAction.OnBackClick) })
        OutlinedTextField(uiState.phoneValue, { onAction(RouterAdditionAction.OnPhoneEntered(it)) }, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.doma_router_number)) }, isError = uiState.phoneError != null,
            supportingText = uiState.phoneError?.let { { Text(it) } })
        // The 10 matches the view model's MSISDN_LENGTH, which onContinue checks again; the button
        // also stays off while the router change is in flight.
        Button(onClick = { onAction(RouterAdditionAction.OnContinueClick) }, Modifier.padding(16.dp),
            enabled = uiState.phoneValue.length == 10 && !uiState.isButtonLoading) { Text(stringResource(R.string.doma_continue)) }
    }
}
