/*
 * Builds the sheet's screen state once, reading title and description from the launcher into the
 * initial state passed to DefaultScreenController. The view model delegates ScreenController to
 * that controller.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details.bottomsheet

import androidx.lifecycle.ViewModel
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController

class BlocksBottomSheetViewModel(
    private val launcher: BlocksBottomSheetLauncher
) : ViewModel(), ScreenController<Any, BlocksBottomSheetUiState, Any> by DefaultScreenController(
    BlocksBottomSheetUiState(title = launcher.title,
        description = launcher.description)
)
