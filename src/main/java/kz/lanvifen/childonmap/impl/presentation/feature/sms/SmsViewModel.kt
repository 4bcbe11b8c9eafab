/*
 * Drives the SMS verification screen. User actions arrive through action and update the SmsUiState
 * held by the delegated DefaultScreenController. They also trigger one-off effects that close the
 * screen or show the result. Entered text is stripped to digits and capped before it is stored. A
 * button click sends the stored code to the repository for the OTP check and reports success or
 * failure to analytics.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.sms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kz.lanvifen.childonmap.api.domain.analytics.ChildOnMapAnalytics
import kz.lanvifen.childonmap.impl.domain.repository.ChildOnMapRepository
import kz.zalvafen.core.ui.compose.mvi.DefaultScreenController
import kz.zalvafen.core.ui.compose.mvi.ScreenController
import kz.zalvafen.core.ui.extension.launchSafe
import timber.log.Timber

internal class SmsViewModel(
    private val childOnMapRepository: ChildOnMapRepository,
    private val childOnMapAnalytics: ChildOnMapAnalytics,
) : ViewModel(), ScreenController<SmsAction, SmsUiState, SmsEffect> by DefaultScreenController(
    initialState = SmsUiState()
) {

    override fun action(action: SmsAction) {
        when (action) {
            is SmsAction.OnSmsEntered -> onSmsEntered(code = action.code)
            is SmsAction.OnButtonClicked -> onButtonClicked()
            is SmsAction.OnBackClicked -> closeScreen()
        }
    }

    private fun closeScreen() {
        viewModelScope.launchSafe {
            setEffect(SmsEffect.CloseScreen)
        }
    }

    private fun onButtonClicked() {
        viewModelScope.launchSafe(
            onError = {
                childOnMapAnalytics.detyNaKarteOtpContinueClick(success = false)
                Timber.e(it)
                setState(uiState.value.copy(error = it.message))
            }
        ) {
            val state = uiState.value
            // The success analytics event and navigation effect come after this call, so they run
            // only if it returns without throwing.
            childOnMapRepository.checkOtp(code = state.code)

            childOnMapAnalytics.detyNaKarteOtpContinueClick(success = true)
            setEffect(SmsEffect.OpenInviteAcceptedResult)
        }
    }

    private fun onSmsEntered(code: String) {
        val state = uiState.value
        // For example, "12a345" becomes "1234" after filtering and take(4).
        val cleanedDigits = code.filter { it.isDigit() }

        setState(
            state.copy(
                code = cleanedDigits.take(SmsUiState.MAX_CODE_LENGTH)
            )
        )
    }
}
