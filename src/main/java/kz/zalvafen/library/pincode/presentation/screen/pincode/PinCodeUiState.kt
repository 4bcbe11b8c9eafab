/*
 * Holds what a PIN code screen renders: the entry type, error and biometric flags, an optional
 * loading state, and whether the screen shows the PIN pad or a result page.
 */
package kz.zalvafen.library.pincode.presentation.screen.pincode

import androidx.annotation.StringRes
import kz.zalvafen.core.ui.compose.widget.lce.LCEState
import kz.zalvafen.core.ui.compose.widget.state.result.ResultStateType
import kz.zalvafen.library.pincode.presentation.model.PinCodeType

data class PinCodeUiState(
    val type: PinCodeType,
    val isError: Boolean = false,
    val useBiometricAuth: Boolean = false,
    val lceState: LCEState? = null,
    val screenState: ScreenState = ScreenState.PinCodeState,
)

sealed interface ScreenState {
    data object PinCodeState : ScreenState

    /**
     * Title and description are string resource ids, not text.
     */
    data class ResultState(
        @StringRes val title: Int,
        @StringRes val description: Int,
        val type: ResultStateType,
    ) : ScreenState
}
