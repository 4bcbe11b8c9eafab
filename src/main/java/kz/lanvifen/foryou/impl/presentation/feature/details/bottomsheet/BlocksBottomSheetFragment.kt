/*
 * Hosts a Compose bottom sheet backed by a view model built from the navigation launcher argument.
 * navArgs is read lazily when Koin creates the view model, and Content collects its uiState with
 * lifecycle awareness before rendering BlocksBottomSheetScreen.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import kz.lanvifen.core.ui.compose.base.Tele2BottomSheetComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class BlocksBottomSheetFragment : Tele2BottomSheetComposeFragment() {
    private val navArgs: BlocksBottomSheetFragmentArgs by navArgs()
    private val viewModel: BlocksBottomSheetViewModel by viewModel {
        parametersOf(navArgs.launcher)
    }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The interop connection passes nested scroll events from the Compose content to the
        // view-based sheet host, so scrolling the content and dragging the sheet work together.
        Box(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            contentAlignment = Alignment.TopStart,
        ) {
            BlocksBottomSheetScreen(uiState)
        }
    }
}
