/*
 * Shows the IIN launcher bottom sheet in Compose. It renders the view model's state and passes
 * every user action back to the view model. It also turns each emitted effect into a navigator
 * call. The navigator is built lazily with this fragment's nav controller.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class IinValidationBottomSheetFragment : Tele2BottomSheetComposeFragment() {

    private val viewModel: IinValidationBottomSheetViewModel by viewModel()
    /**
     * The lambda runs on first access, so findNavController() is only called when an effect is
     * handled.
     */
    private val navigator: ForYouNavigator by inject {
        parametersOf(findNavController())
    }

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED, so state is only gathered while
        // the sheet is visible.
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, the collector starts once when Content enters composition and survives
        // recompositions.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest { effect -> handleEffect(effect = effect) }
        }

        IinValidationLauncherBottomSheetScreen(
            uiState = state,
            onAction = viewModel::action,
        )
    }

    private fun handleEffect(effect: IinValidationBottomSheetEffect) {
        when (effect) {
            IinValidationBottomSheetEffect.OpenIinValidationScreen -> {
                // Opened as a first visit, outside the game-tasks flow.
                navigator.openIinValidationScreen(
                    isFirstTime = true,
                    fromGameTasks = false,
                )
            }
            IinValidationBottomSheetEffect.OpenGameRulesScreen -> {
                // The rules screen is told that no IIN was added.
                navigator.openShakeGameRulesScreen(
                    isFirstTime = true,
                    withIin = false,
                )
            }
            is IinValidationBottomSheetEffect.OpenErrorScreen -> {
                // The failure travels inside the effect so the error screen can show it.
                navigator.openErrorScreen(effect.throwable)
            }
        }
    }
}
