/*
 * The phone-number registration code screen sends the entered pin and resend taps to its view
 * model. It shows the view model's info text and opens the new-password screen with the bundle the
 * view model emits after a successful check.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.registerNumberVerification

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.verificationCode.BaseVerificationCodeFragment

/**
 * Экран ввода кода подтвердения для регистрация с номером телефона
 * */
class RegisterNumberVerificationCodeFragment : BaseVerificationCodeFragment() {

    private val viewModel: RegisterNumberVerificationCodeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // These observers are bound to the fragment's lifecycle in onCreate, so each fragment
            // instance registers them once, not once per view.
            statusLiveData.observe(this@RegisterNumberVerificationCodeFragment, statusObserver)
            successMessageLiveData.observe(this@RegisterNumberVerificationCodeFragment, successMessageObserver)
            errorLiveData.observe(this@RegisterNumberVerificationCodeFragment, errorMessageObserver)
        }
    }

    /**
     * The code goes with the inherited phoneNumber, email and otpId. The view model may swap otpId
     * for one from a later resend.
     */
    override fun onPinEntered(code: String) = viewModel.verifyPinCode(phoneNumber, email, code, otpId)

    override fun onResendClicked() = viewModel.resend(phoneNumber, email)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * viewLifecycleOwner drops these observers when the view is destroyed, so viewBinding is never
     * written without a view.
     */
    private fun observeViewModel() {
        viewModel.run {
            verificationCodeText.observe(viewLifecycleOwner) {
                viewBinding.verificationCodeInfo.text = it
            }

            verifyCode.observe(viewLifecycleOwner) { bundle ->
                findNavController()
                    .navigate(
                        R.id.action_from_registerNumberVerificationCodeFragment_to_newPasswordFragment,
                        bundle
                    )
            }
        }
    }
}
