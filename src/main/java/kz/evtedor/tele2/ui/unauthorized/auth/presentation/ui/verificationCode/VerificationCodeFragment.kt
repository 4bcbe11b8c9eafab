/*
 * Ties the base code screen to its view model. The first SMS is requested only on a fresh create,
 * not after recreation. The view model's message and block interval replace the values from the
 * arguments and restart the resend countdown.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.verificationCode

import android.os.Bundle
import android.view.View
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.observeLaunch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Login with a code sent by SMS to the number of EXTRA_PHONE_NUMBER; the code is sent on arrival.
 */
class VerificationCodeFragment : BaseVerificationCodeFragment() {

    private val viewModel: VerificationCodeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLaunch(viewModel)
        if (savedInstanceState == null) viewModel.sendCode(phoneNumber.orEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.message.observe(viewLifecycleOwner) { viewBinding.verificationCodeInfo.text = it }
        // Each sendCode result restarts the timer with the server's interval. This replaces the
        // countdown the base class already started from the arguments.
        viewModel.blockInterval.observe(viewLifecycleOwner) { startResendTimer(it) }
    }

    override fun onPinEntered(code: String) = viewModel.verify(phoneNumber.orEmpty(), code)

    override fun onResendClicked() = viewModel.sendCode(phoneNumber.orEmpty())
}
