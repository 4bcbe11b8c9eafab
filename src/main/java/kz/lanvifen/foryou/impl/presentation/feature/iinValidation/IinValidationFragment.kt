/*
 * Hosts the IIN validation Compose screen. User actions go from the screen to the view model. The
 * view model's state comes back for rendering, and each effect it emits becomes a navigation call.
 * State collection follows the lifecycle, while effect collection lives as long as the
 * composition.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2ComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class IinValidationFragment : Tele2ComposeFragment() {

    private val viewModel: IinValidationViewModel by viewModel()
    /**
     * Koin injection is lazy, so findNavController runs only on first use, once the fragment has a
     * view and nav host.
     */
    private val navigation: ForYouNavigation by inject { parametersOf(findNavController()) }

    @Composable
    override fun Content() {

        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so effect collection starts once when Content enters composition and
        // stops when it leaves, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.effect.collectLatest { handleEffect(it) }
        }

        IinValidationScreen(
            uiState = uiState,
            onAction = viewModel::action
        )
    }

    private fun handleEffect(effect: IinValidationEffect) {
        when(effect) {
            IinValidationEffect.CloseScreen -> navigation.closeScreen()
            is IinValidationEffect.OpenLink -> navigation.openBrowser(effect.link)
            is IinValidationEffect.OpenShakeGameScreen -> navigation.openShakeGameScreen(true, effect.iin)
        }
    }
}
