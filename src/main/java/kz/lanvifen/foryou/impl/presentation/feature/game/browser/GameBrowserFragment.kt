/*
 * Hosts the game browser screen in a Compose fragment: the launcher argument goes to the view
 * model, the screen renders the view model's state and sends actions back, and one-shot effects
 * become navigator calls. Navigation results are forwarded to the view model as actions.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.zalvafen.core.ui.extension.observeNavigationResult
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GameBrowserFragment : Tele2ComposeFragment() {

    // Args
    private val args: GameBrowserFragmentArgs by navArgs()

    // View Models
    private val viewModel: GameBrowserViewModel by viewModel { parametersOf(args.launcher) }

    // Navigator
    private val navigator: GameBrowserNavigator by inject { parametersOf(findNavController()) }

    // Override
    @Composable
    override fun Content() {
        // Collection is lifecycle-aware, so state is only gathered while the fragment is at least
        // started.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, this starts once when Content enters composition and is not relaunched on
        // recomposition, so observers are not registered twice.
        LaunchedEffect(Unit) {
            observeNavigationResult { viewModel.action(GameBrowserAction.OnNavigationResult(it)) }
            viewModel.effect.collectLatest { handleEffect(it) }
        }
        GameBrowserScreen(
            uiState = state,
            onAction = viewModel::action,
        )
    }

    // Private
    private fun handleEffect(effect: GameBrowserEffect) {
        // Each effect maps to one navigator call; object effects carry no data and are matched by
        // equality instead of type.
        when (effect) {
            is GameBrowserEffect.OnCloseClicked -> navigator.navigateBack()
            is GameBrowserEffect.OpenMobileBrowser -> navigator.openBrowserScreen(effect.url)
            GameBrowserEffect.OpenRefillBalanceScreen -> navigator.openRefillBalanceScreen()
            is GameBrowserEffect.OnCopyPromoCode -> navigator.copyPromoCode(effect.promoCode)
            is GameBrowserEffect.OnSendToMail -> navigator.sendMail(effect.url)
            is GameBrowserEffect.OpenActionView -> navigator.openActionView(effect.url)
            is GameBrowserEffect.OpenPdf -> navigator.openPdf(effect.url)
            GameBrowserEffect.OpenAuthorizeScreen -> navigator.openAuthorizeScreen()
            GameBrowserEffect.OpenWebViewSettings -> navigator.openWebViewSettings()
        }
    }

}
