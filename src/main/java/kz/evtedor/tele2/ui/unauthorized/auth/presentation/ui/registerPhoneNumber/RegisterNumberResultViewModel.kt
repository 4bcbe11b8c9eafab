/*
 * Keeps the phone number from the screen's arguments and shows an alert from them when a
 * registration flag is set. It also requests a password reset for that number. The result becomes
 * either an error or a move to the reset screen, with the OTP data in a bundle.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RecoveryPasswordUseCase
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.zalvafen.core.domain.util.ext.empty
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class RegisterNumberResultViewModel(private val resetPasswordUseCase: RecoveryPasswordUseCase) : CoreLaunchViewModel() {
    var phoneNumber: String? = null

    private val _showAlert = SingleLiveEvent<String>()
    val showAlert: LiveData<String> = _showAlert

    fun onViewCreated(arguments: Bundle?) {
        phoneNumber = arguments?.getString("EXTRA_PHONE_NUMBER")
        val message = arguments?.getString("EXTRA_MESSAGE")
        // A missing flag reads as false, so no alert is shown, and with null arguments nothing
        // runs. A missing message gives an empty alert.
        arguments?.getBoolean("ARG_EXTRA_REGISTER_DEVICE")?.run {
            if (!this) return@run
            _showAlert.value = message.orEmpty()
        }
    }

    fun resetPassword() {
        launch({
            // A null phone number is sent as an empty string.
            resetPasswordUseCase.execute(Pair(phoneNumber.orEmpty(), String.empty))
        }, result = {
            when {
                // A null result, or a result with no OTP id, is treated as a failure.
                it?.otpId == null -> showError(it?.message.orEmpty())
                else -> {
                    val bundle = bundleOf(
                        "EXTRA_PHONE_NUMBER" to phoneNumber,
                        "EXTRA_MESSAGE" to it.message,
                        "ARG_OTP_ID" to it.otpId,
                        "ARG_BLOCK_INTERVAL" to it.blockInterval
                    )
                    redirectToFragment(
                        R.id.action_from_registerNumberResultFragment_to_resetPasswordFragment,
                        bundle
                    )
                }
            }
        })
    }
}
