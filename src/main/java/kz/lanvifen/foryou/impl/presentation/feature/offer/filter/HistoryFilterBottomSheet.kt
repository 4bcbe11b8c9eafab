/*
 * Hosts the history filter sheet as a fragment. It draws FilterBottomSheet from the view model's
 * state flow and sends every user action to HistoryFilterViewModel.action. It collects the view
 * model's one-off effects and turns the single known effect into navigation back to offers
 * history, carrying the chosen filter.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.flow.collectLatest

class HistoryFilterBottomSheet : Tele2BottomSheetComposeFragment() {

    private val viewModel by viewModel<HistoryFilterViewModel>()
    /**
     * The navigator is created lazily with this fragment's NavController, so it must first be used
     * only once the fragment sits in a navigation host.
     */
    private val navigator by inject<ForYouNavigator> { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        FilterBottomSheet(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
            onAction = viewModel::action
        )

        // Keying on Unit starts the collection once, when Content enters composition, and keeps it
        // through recompositions; it is cancelled when Content leaves.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest {
                handleEffect(it)
            }
        }
    }

    private fun handleEffect(effect: HistoryFilterEffect) {
        when (effect) {
            is HistoryFilterEffect.OnFilterItemActionClick -> run {
                navigator.openOffersHistory(
                    successData =
                    SuccessfulHistoryFilterResult(
                        isSelected = effect.isSelected,
                        type = effect.type,
                        title = effect.getTitleText(requireContext())
                    )
                )
            }
        }
    }
}
