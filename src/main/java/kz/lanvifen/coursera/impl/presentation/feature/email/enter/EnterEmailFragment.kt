package kz.lanvifen.coursera.impl.presentation.feature.email.enter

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
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.coursera.api.presentation.feature.email.enter.EnterEmailLauncher
import kz.lanvifen.coursera.impl.R
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Free Coursera access: the e-mail the access is given to; a code is sent to it. */
class EnterEmailFragment : Tele2ComposeFragment() {

    @Suppress("DEPRECATION")
    private val launcher by lazy { requireArguments().getParcelable<EnterEmailLauncher>("launcher")!! }

    private val viewModel: EnterEmailViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        EnterEmailScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: EnterEmailEffect) {
        val navController = findNavController()
        when (effect) {
            is EnterEmailEffect.OpenConfirmation -> navController.navigate(R.id.toConfirmationEmail, bundleOf("launcher" to effect.launcher))
            EnterEmailEffect.CloseScreen -> navController.navigateUp()
        }
    }
}

@Composable
internal fun EnterEmailScreen(uiState: EnterEmailUiState, onAction: (EnterEmailAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = uiState.title, onNavigationClick = { onAction(EnterEmailAction.OnCloseClicked) })
        Text(uiState.subtitle, Modifier.padding(16.dp))
        OutlinedTextField(uiState.email, { onAction(EnterEmailAction.OnEmailChanged(it)) }, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.coursera_email)) }, isError = uiState.error != null,
            supportingText = uiState.error?.let { { Text(it) } })
        uiState.buttons.forEach { button ->
            Button(
                onClick = { onAction(EnterEmailAction.OnButtonClicked(button)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                enabled = button.action == EnterEmailViewModel.CLOSE_ACTION || (uiState.isEmailValid && !uiState.isLoading)
            ) { Text(button.text) }
        }
    }
}
