/*
 * Hosts the offer status Compose screen: it renders the view model's UI state, forwards screen
 * actions to the view model, and turns each emitted effect into a navigation call. The view model
 * is built with the launcher nav argument, and the navigation helper with this fragment's
 * NavController, both lazily on first use.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offerStatus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OfferStatusFragment : Tele2ComposeFragment() {

    private val navArgs by navArgs<OfferStatusFragmentArgs>()
    private val viewModel by viewModel<OfferStatusViewModel> {
        parametersOf(
            navArgs.launcher,
        )
    }
    private val navigation by inject<ForYouNavigation> {
        parametersOf(
            findNavController()
        )
    }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so one collector runs for the life of this composition; collectLatest
        // cancels an unfinished handler when a newer effect arrives.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest { effect ->
                handleEffect(effect)
            }
        }

        OfferStatusScreen(
            uiState = uiState,
            onAction = viewModel::action,
        )
    }

    private fun handleEffect(effect: OfferStatusEffect) {
        when (effect) {
            OfferStatusEffect.OpenForYouScreen -> navigation.openForYouScreen()
            is OfferStatusEffect.CloseScreen -> navigation.closeScreen(isSuccessfullyCompleted = true)
        }
    }
}
