/*
 * The registration pin check and the code resend run through two use cases, and their results
 * reach the screen as LiveData. resend publishes the returned message and block interval and keeps
 * the returned otpId. verifyPinCode uses that otpId instead of the screen's. A successful check
 * emits a bundle with phone number, email and the otpId used.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.registerNumberVerification

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RecoveryPasswordUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.VerifyCodeParam
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel
import kz.zalvafen.core.domain.util.ext.empty

class RegisterNumberVerificationCodeViewModel(
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val recoveryPasswordUseCase: RecoveryPasswordUseCase
) : CoreLaunchViewModel() {
    private val _verificationCodeText = MutableLiveData<String>()
    val verificationCodeText: LiveData<String> get() = _verificationCodeText

    private val _verifyCode = SingleLiveEvent<Bundle>()
    val verifyCode: LiveData<Bundle> get() = _verifyCode
    private val _blockInterval = SingleLiveEvent<Long>()
    val blockInterval: LiveData<Long> get() = _blockInterval

    // Set after a resend; takes precedence over the otpId passed in by the screen
    private var newOtpId = String.empty

    /**
     * Logs the screen event, tagged with the class name, when the view model is created.
     */
    init {
        sendAnalyticalSimpleEvent("registerNumberOtp", javaClass.simpleName)
    }

    /**
     * Null phone or email become empty strings. A null result clears the text and resets newOtpId
     * to empty, so the next check falls back to the screen's otpId.
     */
    fun resend(phoneNumber: String?, email: String?) {
        launch(
            block = {
                recoveryPasswordUseCase.execute(Pair(phoneNumber.orEmpty(), email.orEmpty()))
            },
            result = { recoveryPasswordDTO ->
                _verificationCodeText.value = recoveryPasswordDTO?.message.orEmpty()
                _blockInterval.value = recoveryPasswordDTO?.blockInterval
                newOtpId = recoveryPasswordDTO?.otpId.orEmpty()
            }
        )
    }

    fun verifyPinCode(phoneNumber: String?, email: String?, pinCode: String, otpId: String) {
        // Example: the screen passes "a" and a resend returned "b", so "b" is sent. With no
        // resend, "a" is sent.
        val verifiedOtpId = if (newOtpId.isEmpty()) otpId else newOtpId
        // The id is fixed before launch, so the result bundle names the otpId that was actually
        // checked, even if a resend finishes meanwhile.
        launch(
            block = {
                val params = VerifyCodeParam(
                    phoneNumber = phoneNumber.orEmpty(),
                    email = email.orEmpty(),
                    otpId = verifiedOtpId,
                    pinCode = pinCode
                )

                verifyCodeUseCase.execute(params)
            },
            result = {
                val param = bundleOf(
                    "EXTRA_PHONE_NUMBER" to phoneNumber,
                    "EXTRA_EMAIL" to email,
                    "ARG_OTP_ID" to verifiedOtpId
                )

                _verifyCode.value = param
            }
        )
    }

}
