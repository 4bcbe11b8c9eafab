/*
 * Shows the offers history screen in a Compose fragment. It feeds the screen the view model's
 * state and passes user actions, navigation results and effects between the view model and the
 * navigator.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import kz.zalvafen.core.ui.compose.widget.lce.toStringValue
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OffersHistoryFragment : Tele2ComposeFragment() {

    private val viewModel: OffersHistoryViewModel by viewModel()
    /**
     * Koin resolves this lazily on first use, which happens when an effect is handled.
     */
    private val navigator: ForYouNavigator by inject { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, so this starts once when Content enters composition. The result observer
        // is registered before collectLatest because collectLatest does not return while the
        // effect flow is active, so nothing placed after it would run.
        LaunchedEffect(Unit) {
            observeNavigationResult { viewModel.action(OffersHistoryAction.OnNavigationResult(it)) }
            viewModel.effect.collectLatest(::handleEffect)
        }
        OffersHistoryScreen(
            uiState = state,
            onAction = viewModel::action
        )
    }

    /**
     * The details title is turned into a plain string with this fragment's resources before
     * navigating.
     */
    private fun handleEffect(effect: OffersHistoryEffect) {
        when (effect) {
            OffersHistoryEffect.CloseScreen -> navigator.closeScreen()
            is OffersHistoryEffect.OpenDetailsPage -> navigator.openDetails(
                effect.id,
                effect.toolbarTitle.toStringValue(resources)
            )

            is OffersHistoryEffect.OpenFilterBottomSheet -> navigator.openHistoryFilterBottomSheetScreen()
        }
    }

}
