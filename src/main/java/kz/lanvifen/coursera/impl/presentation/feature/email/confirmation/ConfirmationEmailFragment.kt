package kz.lanvifen.coursera.impl.presentation.feature.email.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import kz.lanvifen.coursera.impl.CourseraNavGraphDirections
import kz.lanvifen.coursera.impl.R
import kz.lanvifen.coursera.impl.presentation.feature.email.result.CourseraResultBehavior
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The code sent to the e-mail, which confirms it for free Coursera access. */
class ConfirmationEmailFragment : Tele2ComposeFragment() {

    private val launcher by lazy { ConfirmationEmailFragmentArgs.fromBundle(requireArguments()).launcher }

    private val viewModel: ConfirmationEmailViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        ConfirmationEmailScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: ConfirmationEmailEffect) {
        val navController = findNavController()
        when (effect) {
            is ConfirmationEmailEffect.OpenResult ->
                navController.navigate(CourseraNavGraphDirections.toResult(ResultLauncher(CourseraResultBehavior(effect.email))))
            ConfirmationEmailEffect.CloseScreen -> navController.navigateUp()
        }
    }
}

@Composable
internal fun ConfirmationEmailScreen(uiState: ConfirmationEmailUiState, onAction: (ConfirmationEmailAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = uiState.title, onNavigationClick = { onAction(ConfirmationEmailAction.OnCloseClicked) })
        Text(uiState.message, Modifier.padding(16.dp))
        OutlinedTextField(uiState.code, { onAction(ConfirmationEmailAction.OnCodeChanged(it)) }, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.coursera_code)) }, isError = uiState.error != null,
            supportingText = uiState.error?.let { { Text(it) } })
        Button(
            onClick = { onAction(ConfirmationEmailAction.OnConfirmClicked) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = uiState.code.isNotEmpty() && !uiState.isLoading
        ) { Text(stringResource(R.string.coursera_confirm)) }
        if (uiState.secondsLeft > 0) {
            Text(stringResource(R.string.coursera_resend_in, uiState.secondsLeft), Modifier.padding(16.dp))
        } else {
            TextButton(onClick = { onAction(ConfirmationEmailAction.OnResendClicked) }, Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.coursera_resend))
            }
        }
    }
}
