/*
 * Hosts the store-choosing screen in a Compose fragment. A Koin view model, built with the
 * launcher navigation argument, supplies the UI state that StoreChooseScreen renders, and it also
 * emits a stream of one-shot effects. User actions and navigation results returned from other
 * screens both reach the view model through action. Each effect becomes a call on
 * PimmerNavigation, which is injected with this fragment's nav controller.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.pimmer.impl.presentation.navigation.PimmerNavigation
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class StoreChooseFragment : Tele2ComposeFragment() {

    private val args by navArgs<StoreChooseFragmentArgs>()

    /**
     * Resolved lazily, so findNavController runs only when an effect first needs navigation.
     */
    private val pimmerNavigation: PimmerNavigation by inject { parametersOf(findNavController()) }

    private val viewModel by viewModel<StoreChooseViewModel> {
        // The launcher argument is handed to the view model as a constructor parameter.
        parametersOf(args.launcher)
    }

    @Composable
    override fun Content() {
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, so the result observer and effect collection start once rather than on
        // each recomposition.
        LaunchedEffect(key1 = Unit) {
            observeNavigationResult {
                viewModel.action(StoreChooseAction.NavigationResult(it))
            }
            // collectLatest cancels handling of an earlier effect if a newer one arrives first.
            viewModel.effect.collectLatest { handleEffect(it) }
        }

        StoreChooseScreen(
            uiState = state.value,
            onAction = viewModel::action
        )
    }

    private fun handleEffect(effect: StoreChooseEffect) {
        // Effect types not matched below fall to else and are ignored here.
        when (effect) {
            is StoreChooseEffect.OpenCityChoose -> pimmerNavigation.openCityChoose()
            is StoreChooseEffect.CloseScreen -> pimmerNavigation.closeScreen()
            is StoreChooseEffect.OpenTab -> openTab(effect.tab)
            is StoreChooseEffect.OpenStore -> pimmerNavigation.openStore(effect.storeId)
            is StoreChooseEffect.OpenErrorScreen -> pimmerNavigation.openErrorScreen(throwable = effect.throwable)
            is StoreChooseEffect.OpenPimmerDeeplink -> pimmerNavigation.openPimmerDeeplink(effect.pimmerSdkDeeplink)
            else -> Unit
        }
    }

    private fun openTab(tab: StoreChooseUiState.Tab) {
        // Only MyOrders and PaymentMethod navigate, and any other tab does nothing.
        when(tab) {
            StoreChooseUiState.Tab.MyOrders -> {
                pimmerNavigation.openOrders()
            }
            StoreChooseUiState.Tab.PaymentMethod -> {
                pimmerNavigation.openCards()
            }
            else -> {}
        }
    }
}
