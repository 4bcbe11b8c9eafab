package kz.lanvifen.coursera.impl.presentation.feature.email.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.lanvifen.coursera.impl.domain.repository.CourseraRepository
import kz.zalvafen.core.ui.compose.mvi.DebounceEffect
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe

/** The code page: the code typed, the seconds until a new code may be asked for, and the last refusal. */
internal data class ConfirmationEmailUiState(
    val title: String,
    val message: String,
    val code: String = "",
    val secondsLeft: Long = 0,
    val isLoading: Boolean = false,
    val error: String? = null
)

internal sealed interface ConfirmationEmailAction {
    class OnCodeChanged(val code: String) : ConfirmationEmailAction
    object OnConfirmClicked : ConfirmationEmailAction
    object OnResendClicked : ConfirmationEmailAction
    object OnCloseClicked : ConfirmationEmailAction
}

internal sealed interface ConfirmationEmailEffect : DebounceEffect {
    class OpenResult(val email: String) : ConfirmationEmailEffect
    object CloseScreen : ConfirmationEmailEffect
}

/** Confirms the e-mail with the code sent to it; a new code may be asked for once the countdown ends. */
internal class ConfirmationEmailViewModel(
    private val launcher: ConfirmationEmailLauncher,
    private val courseraRepository: CourseraRepository
) : ViewModel(), ScreenController<ConfirmationEmailAction, ConfirmationEmailUiState, ConfirmationEmailEffect> by DefaultScreenController(
    ConfirmationEmailUiState(launcher.title, launcher.message)
) {

    private var otpId = launcher.otpId
    private var countdown: Job? = null

    init {
        startCountdown(launcher.countdownSeconds)
    }

    override fun action(action: ConfirmationEmailAction) {
        when (action) {
            is ConfirmationEmailAction.OnCodeChanged -> setState(uiState.value.copy(code = action.code.filter(Char::isDigit), error = null))
            ConfirmationEmailAction.OnConfirmClicked -> confirm()
            ConfirmationEmailAction.OnResendClicked -> resend()
            ConfirmationEmailAction.OnCloseClicked -> viewModelScope.launchSafe { setEffect(ConfirmationEmailEffect.CloseScreen) }
        }
    }

    private fun confirm() {
        if (uiState.value.code.isEmpty() || uiState.value.isLoading) return
        setState(uiState.value.copy(isLoading = true, error = null))
        viewModelScope.launchSafe(onError = { setState(uiState.value.copy(isLoading = false, error = it.message.orEmpty())) }) {
            courseraRepository.verifyOtp(launcher.email, otpId, uiState.value.code)
            setState(uiState.value.copy(isLoading = false))
            setEffect(ConfirmationEmailEffect.OpenResult(launcher.email))
        }
    }

    private fun resend() {
        if (uiState.value.secondsLeft > 0) return
        viewModelScope.launchSafe(onError = { setState(uiState.value.copy(error = it.message.orEmpty())) }) {
            val otp = courseraRepository.requestOtp(launcher.email)
            otpId = otp.otpId
            setState(uiState.value.copy(title = otp.title, message = otp.message, code = "", error = null))
            startCountdown(otp.countdownSeconds)
        }
    }

    private fun startCountdown(seconds: Long) {
        countdown?.cancel()
        countdown = viewModelScope.launch {
            for (left in seconds downTo 0) {
                setState(uiState.value.copy(secondsLeft = left))
                if (left > 0) delay(1_000)
            }
        }
    }
}
