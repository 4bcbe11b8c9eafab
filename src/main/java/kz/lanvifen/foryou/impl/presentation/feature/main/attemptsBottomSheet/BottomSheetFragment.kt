/*
 * Hosts a Compose bottom sheet whose UI state and one-off effects come from a view model provided
 * by Koin. Content draws the state and passes user actions back to the view model. Effects are
 * collected separately and either dismiss the sheet or navigate onward.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BottomSheetFragment : Tele2BottomSheetComposeFragment() {

    private val viewModel: BottomSheetViewModel by viewModel()
    /**
     * Injected lazily, so findNavController runs on first use inside handleEffect, not when the
     * fragment is constructed.
     */
    private val navigation: ForYouNavigation by inject { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, so collection starts once per composition. collectLatest cancels an
        // unfinished handler when a newer effect arrives.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }
        AttemptsBottomSheet(state, viewModel::action)
    }

    private fun handleEffect(effect: BottomSheetEffect) {
        when (effect) {
            is BottomSheetEffect.CloseAttemptsBottomSheet -> {
                dismiss()
            }
            is BottomSheetEffect.OpenTargetActionsScreen -> {
                navigation.openTargetActionsScreen(effect.isInfo)
            }
        }
    }
}
