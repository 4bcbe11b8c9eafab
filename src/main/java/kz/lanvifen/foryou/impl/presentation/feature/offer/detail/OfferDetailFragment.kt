/*
 * Shows the offer detail screen in Compose, backed by a view model that gets the launcher from the
 * navigation arguments. The screen renders the view model's state and sends user actions back to
 * it, and navigation results arrive as actions too. One-off effects from the view model become
 * navigator calls.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

internal class OfferDetailFragment : Tele2ComposeFragment() {

    private val navArgs by navArgs<OfferDetailFragmentArgs>()
    /**
     * Koin creates the view model lazily on first access, so navArgs must be readable by then.
     */
    private val viewModel by viewModel<OfferDetailViewModel> {
        parametersOf(navArgs.launcher)
    }
    /**
     * The navigator is bound to this fragment's NavController, resolved when the navigator is
     * first used.
     */
    private val navigator by inject<ForYouNavigator>() { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val state = viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, this starts once when Content enters composition and is cancelled when it
        // leaves, not on each recomposition.
        LaunchedEffect(Unit) {
            observeNavigationResult { result ->
                viewModel.action(OfferDetailAction.OnNavigationResult(result))
            }
            viewModel.effect.collectLatest(::handleEffect)
        }

        DetailsScreen(
            uiState = state.value,
            onAction = viewModel::action,
        )
    }

    private fun handleEffect(effect: OfferDetailEffect) {
        when (effect) {
            is OfferDetailEffect.CloseScreen -> {
                navigator.closeScreen(effect.withErrorRefresh)
            }

            is OfferDetailEffect.CopyPromoCode -> {
                // requireContext throws if the fragment has no attached context.
                navigator.copyPromoCode(effect.promoCode, requireContext())
            }

            is OfferDetailEffect.OpenBlocksBottomSheetScreen -> {
                navigator.openBlocksBottomSheetScreen(
                    title = effect.title,
                    description = effect.description
                )
            }

            is OfferDetailEffect.OpenOfferStatusScreen -> {
                navigator.openOfferStatusScreen(effect.launcher)
            }

            is OfferDetailEffect.OpenBrowser -> {
                navigator.openBrowser(effect.link)
            }

            else -> Unit
        }
    }
}
