/*
 * Hosts the IIN validation Compose screen: it renders the view model's state, passes user actions
 * back to it, and turns each emitted effect into a navigator call. The view model is built with
 * the launcher from the navigation arguments, and the navigator is bound to this fragment's nav
 * controller.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class IinValidationFragment : Tele2ComposeFragment() {

    private val navArgs by navArgs<IinValidationFragmentArgs>()
    private val viewModel by viewModel<IinValidationViewModel> { parametersOf(navArgs.launcher) }
    private val navigator by inject<ForYouNavigator> { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, so collection starts once when Content enters composition and is not
        // restarted on recomposition; collectLatest cancels an unfinished handler when a newer
        // effect arrives.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest(::handleEffect)
        }
        IinValidationScreen(state, viewModel::action)
    }

    private fun handleEffect(effect: IinValidationEffect) {
        // The when covers every effect type in the sealed interface, so adding a new effect needs
        // a new branch here.
        when (effect) {
            is IinValidationEffect.CloseScreen -> navigator.closeScreen(effect.withRefresh)
            is IinValidationEffect.OpenLink -> navigator.openBrowser(effect.link)
            is IinValidationEffect.OpenShakeGameRulesScreen -> navigator.openShakeGameRulesScreen(
                isFirstTime = true, withIin = true
            )
            is IinValidationEffect.OpenShakeGameScreen -> navigator.openShakeGameScreen(withIin = true)
            is IinValidationEffect.OpenErrorScreen -> navigator.openErrorScreen(effect.throwable)
        }
    }
}
