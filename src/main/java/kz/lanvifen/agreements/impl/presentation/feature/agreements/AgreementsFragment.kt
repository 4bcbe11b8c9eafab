/*
 * Shows the agreement screen in a bottom sheet. The launcher comes from the navigation arguments
 * and goes to the Koin view model. State is drawn and taps are forwarded, and the view model's
 * one-off effects become navigation. Cancel is also handed to the launcher's behavior here,
 * because the view model ignores it.
 */
package kz.lanvifen.agreements.impl.presentation.feature.agreements

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsEffect
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.core.ui.extension.safeNavigate
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AgreementsFragment : Tele2BottomSheetComposeFragment() {

    /**
     * Lazy, so the arguments are read on first use, after they are set, not at construction.
     */
    private val launcher by lazy { AgreementsFragmentArgs.fromBundle(requireArguments()).launcher }

    private val viewModel: AgreementsViewModel by viewModel { parametersOf(launcher) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            // Keyed on Unit, so collection starts once while the content stays composed;
            // collectLatest drops an unfinished handler when a newer effect arrives.
            viewModel.effect.collectLatest(::handleEffect)
        }

        AgreementsScreen(uiState = state) { action ->
            if (action == AgreementsAction.OnCancelClicked) {
                // Runs before the action reaches the view model, which does nothing for cancel.
                launcher.behavior.onCancelButtonClicked(findNavController())
            }
            viewModel.action(action)
        }
    }

    private fun handleEffect(effect: AgreementsEffect) {
        when (effect) {
            is AgreementsEffect.ButtonClicked -> launcher.behavior.buttonClicked(findNavController(), effect.action)
            AgreementsEffect.OpenErrorScreen -> findNavController().safeNavigate(
                AgreementsFragmentDirections.toResult(ResultLauncher(AgreementsErrorResultBehavior))
            )
        }
    }
}
