/*
 * Hosts the SMS-code step of accepting an invitation. SmsFragment takes SmsViewModel from Koin,
 * draws SmsScreen from its state flow and turns SmsEffect values into navigation. Typed text goes
 * to the view model as OnSmsEntered, and the button sends OnButtonClicked. When the view model
 * emits OpenInviteAcceptedResult, the result page opens in its accepted wording.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.sms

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.childonmap.impl.R
import kz.lanvifen.childonmap.impl.presentation.feature.result.ChildOnMapResultBehavior
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The invited user's SMS code, which accepts the invitation to the group. */
class SmsFragment : Tele2ComposeFragment() {

    /**
     * Built with no Koin parameters, unlike the form and map screens, which pass a launcher.
     */
    private val viewModel: SmsViewModel by viewModel()

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        SmsScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: SmsEffect) {
        val navController = findNavController()
        when (effect) {
            SmsEffect.CloseScreen -> navController.navigateUp()
            // accepted = true selects the accepted wording; that page's button leads back to the
            // welcome page.
            SmsEffect.OpenInviteAcceptedResult -> navController.navigate(SmsFragmentDirections.toResult(ResultLauncher(ChildOnMapResultBehavior(accepted = true))))
        }
    }
}

@Composable
internal fun SmsScreen(uiState: SmsUiState, onAction: (SmsAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = stringResource(R.string.com_1), onNavigationClick = { onAction(SmsAction.OnBackClicked) })
        // The field shows uiState.code and sends each change upward. Typed text appears only once
        // the view model stores it.
        OutlinedTextField(uiState.code, { onAction(SmsAction.OnSmsEntered(it)) }, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.child_on_map_sms_code_hint)) }, isError = uiState.error != null,
            supportingText = uiState.error?.let { { Text(it) } })
        // Whether the button is enabled is left wholly to the view model through isButtonEnabled.
        Button(onClick = { onAction(SmsAction.OnButtonClicked) }, Modifier.padding(16.dp), enabled = uiState.isButtonEnabled) {
            Text(stringResource(R.string.com_30))
        }
    }
}
