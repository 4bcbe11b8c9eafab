/*
 * Builds the sheet's state once from the launcher's title and description, then maps each user
 * action to a one-shot effect. This class never updates the state itself; it only emits effects.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet

import androidx.lifecycle.ViewModel

import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.setEffectSafely

/**
 * DefaultScreenController supplies the state and effect handling, and the launcher's values are
 * read only to build the initial state.
 */
internal class BlocksBottomSheetViewModel(
    private val launcher: BlocksBottomSheetLauncher
) : ViewModel(),
    ScreenController<BlocksBottomSheetAction, BlocksBottomSheetUiState, BlocksBottomSheetEffect> by DefaultScreenController<BlocksBottomSheetAction, BlocksBottomSheetUiState, BlocksBottomSheetEffect>(
        initialState = BlocksBottomSheetUiState(
            title = launcher.title,
            description = launcher.description
        )
    ) {

    /**
     * A URL tap becomes an OpenUrl effect, so whoever collects the effects opens the link.
     */
    override fun action(action: BlocksBottomSheetAction) {
        when (action) {
            is BlocksBottomSheetAction.OnUrlClicked -> setEffectSafely(BlocksBottomSheetEffect.OpenUrl(action.url))
        }
    }
}
