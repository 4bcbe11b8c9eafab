package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.recovery

import androidx.core.os.bundleOf
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RecoveryPasswordUseCase
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.util.ext.empty

/**
 * How a password is got: a code by SMS to the number, or to the e-mail of the account. The code
 * sent leads to the screen where it is typed.
 */
class SelectTypeGetPasswordViewModel(
    private val recoveryPasswordUseCase: RecoveryPasswordUseCase
) : CoreLaunchViewModel() {

    fun bySms(phoneNumber: String?) = sendCode(phoneNumber.orEmpty(), String.empty)

    fun byEmail(phoneNumber: String?, email: String?) = sendCode(phoneNumber.orEmpty(), email.orEmpty())

    private fun sendCode(phoneNumber: String, email: String) {
        launch({ recoveryPasswordUseCase.execute(phoneNumber to email) }, result = {
            redirectToFragment(
                R.id.action_selectTypeGetPasswordFragment_to_resetPasswordFragment,
                bundleOf(
                    "EXTRA_PHONE_NUMBER" to phoneNumber.ifEmpty { null },
                    "EXTRA_EMAIL" to email.ifEmpty { null },
                    "EXTRA_MESSAGE" to it.message,
                    "ARG_OTP_ID" to it.otpId,
                    "ARG_BLOCK_INTERVAL" to it.blockInterval
                )
            )
        })
    }
}
