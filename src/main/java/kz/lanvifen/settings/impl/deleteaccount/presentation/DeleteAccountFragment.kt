/*
 * Shows the delete-account screen in Compose and turns the view model's one-off effects into
 * navigation. The system back button and the toolbar's close button both send OnCloseClicked, so
 * leaving the screen has one path through the view model. The screen is redrawn from the state
 * flow. On AccountDeleted the fragment posts DeleteAccountResult through the nav controller and
 * then navigates up. On CloseScreen it only navigates up.
 */
package kz.lanvifen.settings.impl.deleteaccount.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import kz.lanvifen.settings.api.deleteaccount.presentation.DeleteAccountResult
import kz.lanvifen.settings.impl.R
import kz.zalvafen.core.ui.compose.theme.LocalAppTheme
import kz.zalvafen.core.ui.compose.widget.button.main.MainButton
import kz.zalvafen.core.ui.compose.widget.toolbar.ToolbarWidget
import kz.zalvafen.core.ui.extension.postNavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Settings' "Delete account": what the deletion takes away, and the button that deletes the account. */
class DeleteAccountFragment : Tele2ComposeFragment() {

    private val viewModel: DeleteAccountViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the callback is tied to viewLifecycleOwner, it is removed with the view. Back
        // presses no longer pop the screen directly; they become an action.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.action(DeleteAccountAction.OnCloseClicked)
        }
    }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, the collector starts once when Content enters composition and is
        // cancelled when it leaves. collectLatest drops the handling of an effect if a newer one
        // arrives.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        DeleteAccountScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: DeleteAccountEffect) {
        val navController = findNavController()
        when (effect) {
            DeleteAccountEffect.AccountDeleted -> {
                // The result is posted while this destination is still current; navigateUp follows
                // only after it.
                navController.postNavigationResult(DeleteAccountResult)
                navController.navigateUp()
            }
            DeleteAccountEffect.CloseScreen -> navController.navigateUp()
        }
    }
}

@Composable
internal fun DeleteAccountScreen(uiState: DeleteAccountUiState, onAction: (DeleteAccountAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ToolbarWidget(title = stringResource(R.string.settings_delete_account), onNavigationClick = { onAction(DeleteAccountAction.OnCloseClicked) })
        Text(
            stringResource(R.string.delete_account_warning),
            Modifier.padding(16.dp),
            color = LocalAppTheme.colors.colorText,
            style = LocalAppTheme.typographies.mediumRegular
        )
        // error is null while nothing has failed. An empty string means a failure without a
        // message, which shows the generic failure text instead.
        uiState.error?.let { error ->
            Text(
                error.ifEmpty { stringResource(R.string.delete_account_failed) },
                Modifier.padding(horizontal = 16.dp),
                color = LocalAppTheme.colors.colorTextSecondary,
                style = LocalAppTheme.typographies.mediumRegular
            )
        }
        // While a deletion runs, the button is disabled and shows progress. This mirrors the view
        // model's own guard against repeated taps.
        MainButton(
            text = stringResource(R.string.delete_account_confirm),
            onClick = { onAction(DeleteAccountAction.OnDeleteClicked) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            enabled = !uiState.isLoading,
            isLoading = uiState.isLoading
        )
    }
}
