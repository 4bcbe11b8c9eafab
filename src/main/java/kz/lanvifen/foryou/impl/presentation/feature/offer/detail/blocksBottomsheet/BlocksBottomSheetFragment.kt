/*
 * Shows a bottom sheet whose Compose content renders the view model's UI state and sends user
 * actions back to it. The view model is created with the launcher from the navigation arguments.
 * The navigator is bound to this fragment's nav controller. One-off effects are collected while
 * the content is composed, and an OpenUrl effect opens its URL in the internal browser.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.flow.collectLatest
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import kz.lanvifen.foryou.impl.presentation.navigation.ForYouNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class BlocksBottomSheetFragment : Tele2BottomSheetComposeFragment() {

    private val navArgs by navArgs<BlocksBottomSheetFragmentArgs>()

    /**
     * The arguments are read lazily, only when the view model is first created.
     */
    private val viewModel by viewModel<BlocksBottomSheetViewModel> { parametersOf(navArgs.launcher) }
    private val navigator: ForYouNavigator by inject { parametersOf(findNavController()) }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so collection starts once when the content enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            viewModel.effect
                .collectLatest(::handleEffect)
        }

        Box(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            contentAlignment = Alignment.TopStart
        ) {
            BlocksBottomSheetScreen(
                uiState = uiState,
                onAction = viewModel::action
            )
        }
    }

    private fun handleEffect(effect: BlocksBottomSheetEffect) {
        when (effect) {
            is BlocksBottomSheetEffect.OpenUrl -> navigator.openInternalBrowser(effect.url)
        }
    }
}
