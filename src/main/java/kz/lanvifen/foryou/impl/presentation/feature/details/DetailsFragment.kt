/*
 * Hosts the details screen in Compose. It renders the view model's state, passes user actions and
 * navigation results to the view model, and turns each emitted effect into a call on the
 * navigation helper. The view model is built from the launcher in the navigation arguments, and
 * the navigation helper is bound to this fragment's nav controller.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigation
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DetailsFragment : Tele2ComposeFragment() {
    private val navArgs by navArgs<DetailsFragmentArgs>()
    /**
     * inject is lazy, so findNavController is called only when navigation is first used, not at
     * construction.
     */
    private val navigation by inject<ForYouNavigation> { parametersOf(findNavController()) }
    private val viewModel by viewModel<DetailsViewModel> { parametersOf(navArgs.launcher) }

    @Composable
    override fun Content() {
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        // The Unit key means these collectors start once when Content enters composition and are
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            observeNavigationResult { result ->
                viewModel.action(DetailsAction.OnNavigationResult(result))
            }
            // handleEffect does not suspend, so collectLatest never interrupts an effect partway
            // through.
            viewModel.effect.collectLatest(::handleEffect)
        }
        DetailsScreen(
            state = state.value,
            onAction = viewModel::action
        )
    }

    private fun handleEffect(effect: DetailsEffect) {
        when (effect) {
            DetailsEffect.CloseScreen -> {
                navigation.closeScreen()
            }

            is DetailsEffect.CopyPromoCode -> {
                // requireContext throws if the fragment is no longer attached when this effect
                // arrives.
                navigation.copyPromoCode(
                    promoCode = effect.promoCode,
                    context = requireContext()
                )
            }

            is DetailsEffect.OpenBlocksBottomSheetScreen -> {
                navigation.openBlocksBottomSheetScreen(
                    title = effect.title,
                    description = effect.description
                )
            }

            is DetailsEffect.OpenOfferStatusScreen -> {
                navigation.openOfferStatusScreen(
                    launcher = effect.launcher
                )
            }

            is DetailsEffect.OpenErrorScreen -> {
                navigation.openErrorScreen(effect.throwable)
            }

            is DetailsEffect.OpenBrowser -> {
                navigation.openBrowser(effect.link)
            }
        }
    }
}
