/*
 * Hosts the Compose launcher bottom sheet. It draws the view model's state, passes user actions
 * back to the view model, and turns its one-shot effects into navigation calls. State is collected
 * with lifecycle awareness, so updates pause while the fragment is below the started state.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class IinValidationBottomSheetFragment : Tele2BottomSheetComposeFragment() {

    private val viewModel: IinValidationBottomSheetViewModel by viewModel()

    /**
     * Navigation is resolved lazily with this fragment's NavController. It is first read in
     * handleEffect, when the fragment is already in its navigation host.
     */
    private val navigation: ForYouNavigation by inject { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // The Unit key keeps one effect collector for as long as this content stays composed,
        // instead of restarting it on each recomposition.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest { handleEffect(it) }
        }

        IinValidationLauncherBottomSheetScreen(
            uiState = state,
            onAction = viewModel::action,
        )
    }

    private fun handleEffect(effect: IinValidationBottomSheetEffect) {
        when (effect) {
            IinValidationBottomSheetEffect.OpenIinValidationScreen -> navigation.openIinValidationScreen()
            IinValidationBottomSheetEffect.OpenShakeGameScreen -> navigation.openShakeGameScreen(false)
        }
    }
}
