/*
 * Holds the e-mail page's state and turns its actions into state changes and one-shot effects. The
 * state starts from the launcher's title, subtitle and buttons. Typing stores the trimmed address
 * and clears any error. A button other than close requests a code for that address. On success it
 * emits an effect carrying a ConfirmationEmailLauncher built from the launcher's service id, the
 * address and the answer; on failure the error message goes into the state.
 */
package kz.lanvifen.coursera.impl.presentation.feature.email.enter

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.coursera.api.presentation.feature.email.enter.EnterEmailLauncher
import kz.lanvifen.coursera.impl.domain.repository.CourseraRepository
import kz.lanvifen.coursera.impl.presentation.feature.email.confirmation.ConfirmationEmailLauncher
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

/** The e-mail page of free Coursera access: the service's title, text and buttons, and the address typed. */
internal data class EnterEmailUiState(
    val title: String,
    val subtitle: String,
    val buttons: List<EnterEmailLauncher.Button>,
    val email: String = "",
    val isLoading: Boolean = false,
    val error: String? = null
) {
    /**
     * Recomputed on each read with Android's EMAIL_ADDRESS pattern. The empty default fails it, so
     * a send button does nothing until the trimmed address matches.
     */
    val isEmailValid: Boolean
        get() = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

internal sealed interface EnterEmailAction {
    class OnEmailChanged(val email: String) : EnterEmailAction
    class OnButtonClicked(val button: EnterEmailLauncher.Button) : EnterEmailAction
    object OnCloseClicked : EnterEmailAction
}

internal sealed interface EnterEmailEffect : DebounceEffect {
    class OpenConfirmation(val launcher: ConfirmationEmailLauncher) : EnterEmailEffect
    object CloseScreen : EnterEmailEffect
}

/**
 * A button whose action is [CLOSE_ACTION] closes the page; any other sends a code to the e-mail typed
 * and opens its confirmation.
 */
internal class EnterEmailViewModel(
    private val launcher: EnterEmailLauncher,
    private val courseraRepository: CourseraRepository
) : ViewModel(), ScreenController<EnterEmailAction, EnterEmailUiState, EnterEmailEffect> by DefaultScreenController(
    EnterEmailUiState(launcher.title, launcher.subtitle, launcher.buttons)
) {

    override fun action(action: EnterEmailAction) {
        when (action) {
            is EnterEmailAction.OnEmailChanged -> setState(uiState.value.copy(email = action.email.trim(), error = null))
            is EnterEmailAction.OnButtonClicked ->
                if (action.button.action == CLOSE_ACTION) close() else requestCode()
            EnterEmailAction.OnCloseClicked -> close()
        }
    }

    private fun requestCode() {
        // Read before the request, so the code and the confirmation use the address shown at the
        // click.
        val email = uiState.value.email
        // A second tap while isLoading is set returns here, so only one request runs at a time.
        if (!uiState.value.isEmailValid || uiState.value.isLoading) return
        setState(uiState.value.copy(isLoading = true, error = null))
        // On failure the spinner stops and error holds the exception's message, or an empty string
        // when it has none.
        viewModelScope.launchSafe(onError = { setState(uiState.value.copy(isLoading = false, error = it.message.orEmpty())) }) {
            val otp = courseraRepository.requestOtp(email)
            setState(uiState.value.copy(isLoading = false))
            setEffect(
                EnterEmailEffect.OpenConfirmation(
                    ConfirmationEmailLauncher(launcher.serviceId, email, otp.title, otp.otpId, otp.message, otp.countdownSeconds)
                )
            )
        }
    }

    private fun close() {
        viewModelScope.launchSafe { setEffect(EnterEmailEffect.CloseScreen) }
    }

    companion object {
        /**
         * Compared exactly with each button's action; any other value, in any other letter case,
         * sends a code.
         */
        const val CLOSE_ACTION = "close"
    }
}
