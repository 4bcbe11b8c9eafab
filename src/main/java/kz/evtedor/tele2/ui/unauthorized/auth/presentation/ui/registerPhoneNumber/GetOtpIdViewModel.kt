/*
 * Drives the one-time-code step of phone registration: resend asks the recovery use case for a
 * fresh otp id and a block interval, and verifyPinCode submits the entered code. The two methods
 * share newOtpId, which resend writes and verifyPinCode reads, so any completed resend changes
 * which id the next verification sends. Results reach the screen through two one-shot events. A
 * null phone number or email is sent as an empty string by both calls.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import androidx.lifecycle.LiveData

import kz.evtedor.tele2.common.firebase.analytics.sendAnalyticalSimpleEvent
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RecoveryPasswordUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.VerifyCodeUseCase
import kz.evtedor.tele2.ui.unauthorized.auth.domain.model.VerifyCodeParam
import kz.evtedor.tele2.ui.utils.event.SingleLiveEvent
import kz.lanvifen.deprecated.core_application.presentation.viewModel.CoreLaunchViewModel

class GetOtpIdViewModel(
        private val verifyCodeUseCase: VerifyCodeUseCase,
        private val recoveryPasswordUseCase: RecoveryPasswordUseCase

) : CoreLaunchViewModel() {

    /**
     * Emits the interval from each completed resend; it is null when the use case returns no data.
     */
    private val _blockInterval = SingleLiveEvent<Long>()
    val blockInterval: LiveData<Long>
        get() = _blockInterval

    /**
     * One-shot signal posted only from verification's result callback.
     */
    private val _successAuth = SingleLiveEvent<Unit>()
    val successAuth: LiveData<Unit>
        get() = _successAuth

    init {
        // Logged once per view model instance, tagged with this class's simple name.
        sendAnalyticalSimpleEvent("registerNumberOtp", javaClass.simpleName)
    }

    // Otp id received on resend; takes precedence over the one passed to verifyPinCode
    private var newOtpId: String? = null

    /**
     * Any completed resend overwrites newOtpId, with an empty string when data or its otpId is
     * null.
     */
    fun resend(phoneNumber: String?, email: String?) {
        launch(block = {
            recoveryPasswordUseCase.execute(
                    Pair(
                            first = phoneNumber ?: "",
                            second = email ?: ""
                    )
            )
        }, result = { data ->
            newOtpId = data?.otpId ?: ""
            _blockInterval.value = data?.blockInterval
        })
    }

    /**
     * The otpId argument is used only while no resend has completed, because newOtpId takes
     * precedence.
     */
    fun verifyPinCode(phoneNumber: String?, email: String?, pinCode: String, otpId: String) {
        launch(block = {
            verifyCodeUseCase.execute(
                    VerifyCodeParam(
                            phoneNumber = phoneNumber ?: "",
                            email = email ?: "",
                            otpId = newOtpId ?: otpId,
                            pinCode = pinCode
                    )
            )
        }, result = {
            _successAuth.value = Unit
        })
    }
}
