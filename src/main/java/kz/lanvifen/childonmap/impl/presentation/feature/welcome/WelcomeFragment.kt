/*
 * Hosts the group start page. WelcomeFragment takes WelcomeViewModel from Koin, draws
 * WelcomeScreen from its state and turns WelcomeEffect values into navigation to the form, member
 * or SMS screen. Once content has loaded, WelcomeScreen shows an optional text, one tappable row
 * per group member, and an accept button when an invitation waits for the user. An invite button
 * appears otherwise. An error shows its message with a retry. Taps go back as WelcomeAction, and
 * the view model decides which screen follows.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.welcome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import kz.lanvifen.childonmap.impl.R
import kz.lanvifen.childonmap.impl.presentation.feature.form.FormLauncher
import kz.lanvifen.childonmap.impl.presentation.feature.map.MapLauncher
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.lce.toStringCompose
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The child-on-map start page: my group, an invitation waiting for me, or the way to invite. */
class WelcomeFragment : Tele2ComposeFragment() {

    private val viewModel: WelcomeViewModel by viewModel()

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        WelcomeScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: WelcomeEffect) {
        val navController = findNavController()
        when (effect) {
            is WelcomeEffect.OpenFormScreen -> navController.navigate(WelcomeFragmentDirections.toFormFragment(FormLauncher(effect.id)))
            is WelcomeEffect.OpenMapScreen -> navController.navigate(WelcomeFragmentDirections.toMapFragment(MapLauncher(effect.childMsisdn)))
            WelcomeEffect.OpenSmsScreen -> navController.navigate(WelcomeFragmentDirections.toSmsFragment())
            // popBackStack returns false when nothing could be popped. In that case the activity
            // is finished, so back always leaves this page.
            WelcomeEffect.CloseScreen -> if (!navController.popBackStack()) requireActivity().finish()
        }
    }
}

@Composable
internal fun WelcomeScreen(uiState: WelcomeUiState, onAction: (WelcomeAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = stringResource(uiState.title), onNavigationClick = { onAction(WelcomeAction.OnBackClicked) })
        when (val state = uiState.state) {
            is LCEState.Error -> {
                Text(state.throwable.message.orEmpty(), Modifier.padding(16.dp))
                Button(onClick = { onAction(WelcomeAction.OnRefresh) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.lce_state_retry)) }
            }
            LCEState.Content -> {
                // WelcomeViewModel sets isTextVisible to true on every successful load. text is a
                // resource resolved during composition.
                if (uiState.isTextVisible) Text(uiState.text.toStringCompose(), Modifier.padding(16.dp))
                // A null list draws no rows. Every row is clickable, including Adult members,
                // whose taps the view model ignores.
                uiState.invited.orEmpty().forEach { invited ->
                    Column(Modifier.fillMaxWidth().clickableRipple { onAction(WelcomeAction.OnInvitedClicked(invited)) }.padding(16.dp)) {
                        Text(invited.name)
                        Text(stringResource(invited.status.textRes))
                    }
                }
                // The accept and invite buttons are decided apart. The view model hides the invite
                // button whenever invitedNumber is set, while the accept button follows
                // isInvite().
                if (uiState.isInvite()) {
                    Button(onClick = { onAction(WelcomeAction.OnAcceptInvitationClicked) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.com_30)) }
                }
                if (uiState.isInviteButtonVisible) {
                    Button(onClick = { onAction(WelcomeAction.OnInviteClicked) }, Modifier.padding(16.dp)) { Text(stringResource(R.string.com_3)) }
                }
            }
            else -> Unit
        }
    }
}
