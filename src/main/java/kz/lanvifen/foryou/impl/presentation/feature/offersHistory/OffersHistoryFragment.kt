/*
 * Shows the offers history screen in Compose and routes its events through the view model. The
 * screen renders the view model's UI state, and every user action goes back through
 * viewModel.action. One-shot effects from the view model become navigation calls or a filter
 * bottom sheet. Results from other destinations return as OnNavigationResult actions.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.feature.offersHistory.filterBottomsheet.HistoryFilterBottomSheet
import kz.lanvifen.foryou.impl.presentation.feature.offersHistory.filterBottomsheet.HistoryFilterItemAction
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigation
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OffersHistoryFragment : Tele2ComposeFragment() {

    private val viewModel by viewModel<OffersHistoryViewModel>()
    /**
     * The Koin parameter is the fragment's own NavController, so the lazy lookup needs this
     * fragment to have one by the time an effect first uses navigation.
     */
    private val navigation: ForYouNavigation by inject { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, this collector starts once when Content enters composition and is
        // cancelled when it leaves, so effects sent while it is absent are not handled here.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest { effect ->
                handleEffect(effect)
            }
        }

        LaunchedEffect(Unit) {
            // The view model decides how to react to a returned result, so this fragment does not
            // inspect the payload.
            observeNavigationResult(
                onResult = { action ->
                    viewModel.action(OffersHistoryAction.OnNavigationResult(action))
                }
            )

            // Only creates a reference to handleEffect without calling it
            viewModel.effect.collectLatest { ::handleEffect }
        }

        OffersHistoryScreen(
            uiState = state,
            onAction = viewModel::action
        )
    }

    private fun handleEffect(effect: OffersHistoryEffect) {
        when (effect) {
            is OffersHistoryEffect.OpenDetailsPage -> {
                navigation.openDetails(
                    id = effect.id,
                    title = effect.toolbarTitle
                )
            }
            OffersHistoryEffect.CloseScreen -> {
                navigation.closeScreen()
            }
            is OffersHistoryEffect.OpenErrorScreen -> {
                navigation.openErrorScreen(effect.throwable)
            }
            OffersHistoryEffect.OpenFilterBottomSheet -> {
                // A new sheet is built for each effect and shown on childFragmentManager.
                // NotSelected maps to a plain refresh, Selected submits its filterItemUi, and any
                // other action value is ignored.
                HistoryFilterBottomSheet().also { sheet ->
                    sheet.onButtonClick = {
                        if (it == HistoryFilterItemAction.NotSelected) {
                            viewModel.action(OffersHistoryAction.OnRefreshOffers)
                        } else if (it is HistoryFilterItemAction.Selected) {
                            viewModel.action(OffersHistoryAction.OnFilterSubmitted(it.filterItemUi))
                        }
                    }
                }.show(childFragmentManager, null)
            }
        }
    }
}
