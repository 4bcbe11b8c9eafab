/*
 * Hosts the attempts bottom sheet as a fragment. The Compose content draws the state from the view
 * model and passes user actions back to it. One-shot effects from the view model are collected and
 * turned into navigator calls.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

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

class AttemptsBottomSheetDialog : Tele2BottomSheetComposeFragment() {

    private val viewModel by viewModel<AttemptsViewModel>()
    /**
     * Resolved lazily with this fragment's NavController, so first access must happen after the
     * fragment sits in a navigation host.
     */
    private val navigator: ForYouNavigator by inject {
        parametersOf(findNavController())
    }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, collection starts once when Content enters composition and is cancelled
        // when it leaves.
        LaunchedEffect(key1 = Unit) {
            viewModel.effect.collectLatest {
                handleEffect(it)
            }
        }
        AttemptsBottomSheet(
            uiState = state,
            onAction = viewModel::action,
        )
    }

    private fun handleEffect(effect: AttemptsEffect) {
        when (effect) {
            is AttemptsEffect.OpenTargetActionsScreen -> navigator.openTargetActionsScreen(effect.isInfo)
            is AttemptsEffect.CloseAttemptsBottomSheet -> navigator.closeScreen()
        }
    }
}
