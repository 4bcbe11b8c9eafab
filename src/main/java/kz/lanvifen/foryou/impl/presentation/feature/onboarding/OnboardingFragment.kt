/*
 * Hosts the Compose onboarding screen and connects it to OnboardingViewModel: UI state flows from
 * the ViewModel into OnboardingScreen, and user actions go back through viewModel.action. One-off
 * effects from the ViewModel are collected in the composition and turned into navigation calls.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnboardingFragment : Tele2ComposeFragment() {

    private val args: OnboardingFragmentArgs by navArgs()
    /**
     * The launcher from the navigation arguments is passed to the ViewModel through Koin, so the
     * arguments must be readable when the ViewModel is first accessed.
     */
    private val viewModel: OnboardingViewModel by viewModel { parametersOf(args.launcher) }

    /**
     * The NavController is looked up lazily, on first use of navigator, after the fragment is
     * attached.
     */
    private val navigator: ForYouNavigator by inject { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // With a Unit key, collection starts once when Content enters the composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest { handleEffect(it) }
        }

        LaunchedEffect(Unit) {
            // Only creates the reference; effects are handled by the collector above.
            viewModel.effect.collectLatest { ::handleEffect }
        }

        OnboardingScreen(
            uiState = uiState,
            onAction = viewModel::action
        )
    }

    private fun handleEffect(effect: OnboardingEffect) {
        when (effect) {
            OnboardingEffect.CloseScreen -> navigator.closeScreen()
        }
    }
}
