/*
 * Hosts the tickets support screen in a Compose fragment. The fragment reads the view model's
 * state and shows it through the stateless TicketonSupportScreen. Taps on the screen go back to
 * the view model as actions. The fragment carries out the one-off effects the view model sends,
 * which either open the dialler or leave the screen. The screen draws a toolbar, then the
 * questions and contacts, an error text, or nothing, depending on the load state.
 */
package kz.lanvifen.ticketon.impl.presentation.feature.support

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import kz.lanvifen.ticketon.impl.R
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.clickableRipple
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The tickets section's support tab: the questions and answers, and the contacts, a number dialled on a tap. */
class TicketonSupportFragment : Tele2ComposeFragment() {

    /**
     * Koin creates the view model for this fragment, and the same instance outlives configuration
     * changes.
     */
    private val viewModel: TicketonSupportViewModel by viewModel()

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED, so the screen never reads state
        // while it is hidden.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so effect collection starts once when Content enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            // collectLatest cancels the handling of an effect if a newer one arrives; both
            // handlers below return without suspending.
            viewModel.effect.collectLatest {
                // ACTION_DIAL only fills the dialler with the number, so no call permission is
                // needed and the user still presses call.
                when (it) {
                    is TicketonSupportEffect.Call -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.phone}")))
                    // navigateUp pops this destination, the same as the toolbar's back arrow.
                    TicketonSupportEffect.CloseScreen -> findNavController().navigateUp()
                }
            }
        }

        // The bound reference sends every screen event to the view model's action.
        TicketonSupportScreen(state, viewModel::action)
    }
}

/**
 * Stateless: it draws only from uiState and reports every tap through onAction.
 */
@Composable
internal fun TicketonSupportScreen(uiState: TicketonSupportUiState, onAction: (TicketonSupportAction) -> Unit) {
    // A plain scrolling Column composes every question and contact at once, with no lazy list.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Back from the toolbar is an action, so the view model decides to close and the fragment
        // then navigates.
        ToolbarWidget(title = stringResource(R.string.ticketon_tab_support), onNavigationClick = { onAction(TicketonSupportAction.OnBackClicked) })
        // Loading and any other state fall into else, so only the toolbar is shown until content
        // or an error arrives. An error with no message shows an empty text.
        when (val state = uiState.lceState) {
            LCEState.Content -> {
                // A tap on a question sends OnFaqClicked, and the view model toggles which answer
                // is open.
                uiState.faqs.forEach { faq ->
                    Column(Modifier.fillMaxWidth().clickableRipple { onAction(TicketonSupportAction.OnFaqClicked(faq)) }.padding(16.dp)) {
                        Text(faq.question)
                        // An answer shows only under the question whose code equals openedFaqCode,
                        // so at most one is open at a time.
                        if (faq.code == uiState.openedFaqCode) Text(faq.answer)
                    }
                }
                // A tap on a contact sends its value as the number to dial.
                uiState.callCenters.forEach { callCenter ->
                    Column(Modifier.fillMaxWidth().clickableRipple { onAction(TicketonSupportAction.OnCallCenterClicked(callCenter)) }.padding(16.dp)) {
                        Text(callCenter.title)
                        Text(callCenter.value)
                    }
                }
            }
            is LCEState.Error -> Text(state.throwable.message.orEmpty(), Modifier.padding(16.dp))
            else -> Unit
        }
    }
}
