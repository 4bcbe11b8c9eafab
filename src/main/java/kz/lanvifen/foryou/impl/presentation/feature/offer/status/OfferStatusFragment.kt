/*
 * Hosts the offer status Compose screen. The view model is built with the launcher taken from the
 * navigation arguments, its state is rendered, and user actions are sent back to it. A separate
 * effect flow is collected while the content is composed, and each effect becomes one navigator
 * call.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusEventResult
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class OfferStatusFragment : Tele2ComposeFragment() {

    private val navArgs by navArgs<OfferStatusFragmentArgs>()

    /**
     * The delegate is lazy, so navArgs is read only when the view model is first needed, after the
     * fragment has its arguments.
     */
    private val viewModel by viewModel<OfferStatusViewModel> { parametersOf(navArgs.launcher) }

    private val navigator by inject<ForYouNavigator> { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // The Unit key starts the collector once and keeps it running until Content leaves
        // composition.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest { handleEffect(it) }
        }

        OfferStatusScreen(
            uiState = state,
            onAction = viewModel::action
        )
    }

    private fun handleEffect(effect: OfferStatusEffect) {
        when (effect) {
            OfferStatusEffect.CloseScreen -> navigator.closeScreen(withErrorRefresh = true)
            OfferStatusEffect.BackToForYou -> navigator.popBackToForYou()
            OfferStatusEffect.RetryOfferDetailScreen -> {
                // Retry reopens the offer detail and passes a result asking it to refresh.
                navigator.openOfferDetail(OfferStatusEventResult(shouldRefreshScreen = true))
            }
            OfferStatusEffect.ShowReplenishBalanceScreen -> {
                navigator.openRefillBalanceScreen()
            }
        }
    }
}
