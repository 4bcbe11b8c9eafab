/*
 * Shows the shake game's rules screen in Compose and turns the view model's one-shot effects into
 * navigation. The view model gets the launcher from the navigation arguments. The screen draws its
 * state and sends user actions back. Results from other screens reach the view model as actions.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.rules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ShakeGameRulesFragment : Tele2ComposeFragment() {

    private val navArgs by navArgs<ShakeGameRulesFragmentArgs>()

    private val viewModel: ShakeGameRulesViewModel by viewModel { parametersOf(navArgs.launcher) }

    /**
     * Resolved lazily on first use, so findNavController is only called once the fragment is
     * attached to a navigation host.
     */
    private val navigator: ForYouNavigator by inject {
        parametersOf(findNavController())
    }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // Navigation results are observed first, because collectLatest suspends while the effect
        // flow is active and any code after it would wait.
        LaunchedEffect(Unit) {
            observeNavigationResult {
                viewModel.action(ShakeGameRulesAction.OnNavigationResult(it))
            }
            viewModel.effect.collectLatest { handleEffect(it) }
        }
        ShakeGameRulesScreen(
            uiState = uiState,
            onAction = viewModel::action
        )
    }

    private fun handleEffect(effect: ShakeGameRulesEffect) {
        when (effect) {
            // Pops the back stack to the for-you screen instead of going back one step.
            ShakeGameRulesEffect.CloseScreen -> navigator.popBackStackTillForYou()
            is ShakeGameRulesEffect.OpenShakeGameScreen -> navigator.openShakeGameScreen(effect.withIin)
            is ShakeGameRulesEffect.OpenErrorScreen -> navigator.openErrorScreen(effect.throwable)
        }
    }
}
