/*
 * Turns a BottomSheetLauncher's behavior into screen state and button clicks into one-off effects.
 * The initial state is built once from launcher.behavior; uiState, setState and setEffect come
 * from the delegated DefaultScreenController. A primary click sets the loading flag, runs the
 * behavior's handler, then emits a click effect; a secondary click emits its effect directly.
 */
package kz.lanvifen.bottomSheet.impl.presentation.feature.bottom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

internal class BottomSheetViewModel(
    private val launcher: BottomSheetLauncher
) : ViewModel(),
    ScreenController<BottomSheetAction, BottomSheetUiState, BottomSheetEffect> by DefaultScreenController(
        initialState = launcher.behavior.run {
            /**
             * primaryButtonLoading is not copied from the behavior and so starts at its default
             * false.
             */
            BottomSheetUiState(
                image = image,
                title = title,
                subTitle = subtitle,
                primaryButtonText = primaryButtonText,
                secondaryButtonText = secondaryButtonText,
                type = type,
            )
        }
    ) {

    override fun action(action: BottomSheetAction) {
        when (action) {
            is BottomSheetAction.OnPrimaryButtonClicked -> onPrimaryButtonClicked()
            is BottomSheetAction.OnSecondaryButtonClicked -> onSecondaryButtonClicked()
        }
    }

    // Sets no loading flag and does not call the behavior; it only emits the effect.
    private fun onSecondaryButtonClicked() {
        viewModelScope.launchSafe {
            setEffect(BottomSheetEffect.SecondaryButtonClick)
        }
    }

    private fun onPrimaryButtonClicked() {
        // Errors reaching onError become a PrimaryButtonErrorHandle effect; onCompletion clears the
        // loading flag set in the block.
        viewModelScope.launchSafe(
            onError = { e -> setEffect(BottomSheetEffect.PrimaryButtonErrorHandle(e)) },
            onCompletion = { setState(uiState.value.copy(primaryButtonLoading = false)) }
        ){
            setState(uiState.value.copy(primaryButtonLoading = true))
            // If this throws, PrimaryButtonClick is never emitted and the failure arrives as
            // PrimaryButtonErrorHandle instead.
            launcher.behavior.handlePrimaryButtonClicked()

            setEffect(BottomSheetEffect.PrimaryButtonClick)
        }
    }
}
