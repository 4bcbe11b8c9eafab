/*
 * Shows a bottom sheet that draws no content of its own. It collects effects from
 * RouteResolverViewModel and hands each one to PimmerNavigation, passing on the SDK deeplink or
 * the error. The view model gets the launcher nav argument, and navigation is tied to this
 * fragment's NavController.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.route.resolver

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.flow.collectLatest

import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import kz.lanvifen.pimmer.impl.presentation.navigation.PimmerNavigation

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class RouteResolverFragment : Tele2BottomSheetComposeFragment() {
    /**
     * Lazy, so findNavController() runs on first use inside handleEffect rather than during
     * construction.
     */
    private val pimmerNavigation: PimmerNavigation by inject { parametersOf(findNavController()) }
    private val args: RouteResolverFragmentArgs by navArgs()
    private val viewModel: RouteResolverViewModel by viewModel {
        parametersOf(args.launcher)
    }

    @Composable
    override fun Content() {
        // Keyed on Unit, so collection starts once when Content enters composition and stops when
        // it leaves. collectLatest cancels a running handler when a newer effect arrives.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }
    }

    private fun handleEffect(effect: RouteResolverEffect) {
        // The when is exhaustive over the sealed interface, so adding a new RouteResolverEffect
        // subtype needs a matching branch here.
        when (effect) {
            is RouteResolverEffect.OpenAgreements -> {
                pimmerNavigation.openAgreements(effect.pimmerSdkDeeplink)
            }

            is RouteResolverEffect.OpenStoreChoose -> {
                pimmerNavigation.openStoreChoose(effect.pimmerSdkDeeplink)
            }

            is RouteResolverEffect.OpenErrorScreen -> {
                pimmerNavigation.openErrorScreen(effect.throwable)
            }
        }
    }
}
