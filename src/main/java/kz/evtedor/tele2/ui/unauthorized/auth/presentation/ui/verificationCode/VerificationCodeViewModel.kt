/*
 * sendCode keeps the otp id the server returns and publishes its message and block interval.
 * verify sends that stored id with the typed code, so a verify before any send goes out with an
 * empty id. A successful check redirects to PIN creation.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.verificationCode

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.unauthorized.auth.domain.OtpAuthUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.SendOtpUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.VerifyCodeParam
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.lanvifen.pinview.PinCustomView
import kz.zalvafen.core.domain.util.ext.empty

/**
 * Login with a one-time code: a code is sent by SMS to the number, and the right one typed keeps
 * the tokens and leads to creating the PIN.
 */
class VerificationCodeViewModel(
    private val sendOtpUseCase: SendOtpUseCase,
    private val otpAuthUseCase: OtpAuthUseCase,
) : CoreLaunchViewModel() {

    /**
     * Overwritten by each resend, so only the latest code's id is checked.
     */
    private var otpId = String.empty

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> get() = _message

    private val _blockInterval = MutableLiveData<Long>()
    val blockInterval: LiveData<Long> get() = _blockInterval

    fun sendCode(phoneNumber: String) {
        // Missing fields become empty text and a zero interval, and a zero interval leaves resend
        // enabled at once.
        launch({ sendOtpUseCase.execute(phoneNumber) }, result = {
            otpId = it.otpId.orEmpty()
            _message.value = it.message.orEmpty()
            _blockInterval.value = it.blockInterval ?: 0L
        })
    }

    fun verify(phoneNumber: String, code: String) {
        // The e-mail is empty because this login works by number only.
        val param = VerifyCodeParam(phoneNumber, String.empty, otpId, code)
        launch({ otpAuthUseCase.execute(param) }, result = {
            redirectToFragment(
                R.id.action_verificationCodeFragment_to_pinCodeFragment,
                bundleOf("ARG_TYPE_PIN" to PinCustomView.PinState.CREATE)
            )
        })
    }
}
