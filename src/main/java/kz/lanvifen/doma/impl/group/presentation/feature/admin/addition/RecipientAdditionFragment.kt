/*
 * Hosts the form that invites a recipient. The fragment reads its launcher from the navigation
 * arguments and hands it to the view model through Koin. It renders the stateless screen from the
 * collected state and turns each effect into navigation. On success it posts a
 * SuccessfulInfoResult with the server's message to the previous page before leaving, and the
 * group page answers that result with a reload. The screen only forwards input as actions. Digit
 * filtering and the length check live in the view model, while the button repeats the ten-digit
 * rule.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.addition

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
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.doma.impl.R
import kz.lanvifen.doma.impl.group.presentation.feature.details.SuccessfulInfoResult
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.postNavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The number of a new recipient of the home-internet group and what it costs. */
class RecipientAdditionFragment : Tele2ComposeFragment() {

    /**
     * Lazy, so the arguments are read only when the view model is first created. requireArguments
     * throws if the fragment was started without a bundle.
     */
    private val launcher by lazy { RecipientAdditionFragmentArgs.fromBundle(requireArguments()).launcher }

    private val viewModel: RecipientAdditionViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so effects are collected once while the content stays composed, and
        // collection stops when it leaves.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        RecipientAdditionScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: RecipientAdditionEffect) {
        val navController = findNavController()
        when (effect) {
            is RecipientAdditionEffect.RecipientAdded -> {
                // A null message is sent as empty text, and the result is posted before navigateUp
                // so that it is set while this screen is still current.
                navController.postNavigationResult(SuccessfulInfoResult(effect.message.orEmpty(), true))
                navController.navigateUp()
            }
            RecipientAdditionEffect.CloseScreen -> navController.navigateUp()
        }
    }
}

@Composable
internal fun RecipientAdditionScreen(uiState: RecipientAdditionUiState, onAction: (RecipientAdditionAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = stringResource(R.string.doma_add_recipient), onNavigationClick = { onAction(RecipientAdditionAction.OnBackClick) })
        // The field shows the state's value exactly. The view model strips non-digits and caps the
        // length, so typed letters never appear. The error row appears whenever phoneError is
        // non-null, even when it holds empty text.
        OutlinedTextField(uiState.phoneValue, { onAction(RecipientAdditionAction.OnPhoneEntered(it)) }, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.doma_recipient_number)) }, isError = uiState.phoneError != null,
            supportingText = uiState.phoneError?.let { { Text(it) } })
        Text(stringResource(R.string.doma_recipient_cost, uiState.cost), Modifier.padding(16.dp))
        // Enabled only at exactly ten digits while no request runs. The literal 10 mirrors
        // MSISDN_LENGTH in the view model, and both must change together.
        Button(onClick = { onAction(RecipientAdditionAction.OnAddClick) }, Modifier.padding(16.dp),
            enabled = uiState.phoneValue.length == 10 && !uiState.isButtonLoading) { Text(stringResource(R.string.doma_add)) }
    }
}
