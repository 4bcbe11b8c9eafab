package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.verificationCode

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentVerificationCodeBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.getMinute
import kz.evtedor.tele2.utils.getSecond
import kz.lanvifen.verificationcodeview.utils.setOnPinEnteredListener
import kz.zalvafen.core.domain.util.ext.empty

private const val ONE_SECOND = 1000L

/**
 * The screen where the user types the one-time code sent to a number or an e-mail. The arguments
 * name the number (EXTRA_PHONE_NUMBER), the e-mail (EXTRA_EMAIL), the code's id (ARG_OTP_ID), the
 * text to show (EXTRA_MESSAGE) and how many seconds a new code cannot be asked for
 * (ARG_BLOCK_INTERVAL). A full code goes to [onPinEntered], the resend link to [onResendClicked].
 */
abstract class BaseVerificationCodeFragment :
    BaseFragment<FragmentVerificationCodeBinding>(FragmentVerificationCodeBinding::inflate) {

    val phoneNumber: String?
        get() = arguments?.getString("EXTRA_PHONE_NUMBER")
    val email: String?
        get() = arguments?.getString("EXTRA_EMAIL")
    val otpId: String
        get() = arguments?.getString("ARG_OTP_ID") ?: String.empty

    private var timer: CountDownTimer? = null

    abstract fun onPinEntered(code: String)

    abstract fun onResendClicked()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            verificationCodeInfo.text = arguments?.getString("EXTRA_MESSAGE").orEmpty()
            verificationCode.setOnPinEnteredListener { onPinEntered(it) }
            resend.setOnClickListener {
                onResendClicked()
                startResendTimer(arguments?.getLong("ARG_BLOCK_INTERVAL") ?: 0L)
            }
            headerView.leftIcon?.setOnClickListener { findNavController().popBackStack() }
        }
        startResendTimer(arguments?.getLong("ARG_BLOCK_INTERVAL") ?: 0L)
    }

    /** The resend link stays off for [seconds], showing the time left. */
    protected fun startResendTimer(seconds: Long) {
        timer?.cancel()
        setResendEnabled(seconds <= 0)
        if (seconds <= 0) return
        timer = object : CountDownTimer(seconds * ONE_SECOND, ONE_SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                viewBinding.resend.text = getString(
                    R.string.registration_resend_code_after,
                    "${getMinute(millisUntilFinished)}:${getSecond(millisUntilFinished)}"
                )
            }

            override fun onFinish() = setResendEnabled(true)
        }.start()
    }

    private fun setResendEnabled(enabled: Boolean) = with(viewBinding.resend) {
        isEnabled = enabled
        if (enabled) text = getString(R.string.registration_resend_code)
    }

    override fun error(msg: String) {
        super.error(msg)
        // A wrong code is cleared so the user can type it again.
        viewBinding.verificationCode.setText(String.empty)
    }

    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
