/*
 * Hosts the game-tasks Compose screen. The view model is built from the launcher in the navigation
 * arguments, its UI state drives GameProgressScreen, and user actions go back through
 * viewModel::action. One-shot effects from the view model are collected and turned into calls on
 * the injected navigation object.
 */
package kz.lanvifen.foryou.impl.presentation.feature.gameTasks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GameTasksFragment : Tele2ComposeFragment() {

    private val navArgs by navArgs<GameTasksFragmentArgs>()

    /**
     * Both delegates are lazy, so navArgs is first read when Content touches the view model, after
     * the fragment has received its arguments.
     */
    private val viewModel: GameTasksViewModel by viewModel {
        parametersOf(navArgs.launcher)
    }
    /**
     * findNavController needs the fragment to be attached to a navigation host; lazy injection
     * puts that off until the first effect is handled.
     */
    private val navigation: ForYouNavigation by inject {
        parametersOf(findNavController())
    }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so collection starts once when Content enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }

        GameProgressScreen(
            uiState = uiState,
            onAction = viewModel::action,
        )
    }

    private fun handleEffect(effect: GameTasksEffect) {
        when (effect) {
            is GameTasksEffect.OpenErrorScreen -> {
                navigation.openErrorScreen(effect.throwable)
            }

            GameTasksEffect.CloseScreen -> {
                navigation.closeScreen()
            }

            is GameTasksEffect.OpenSpecialOffersScreen -> {
                TODO("Open for you screen with scroll to bottom")
            }
        }
    }
}
