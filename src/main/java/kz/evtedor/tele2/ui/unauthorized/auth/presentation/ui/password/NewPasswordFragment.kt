/*
 * Each edit of the first password field makes the view model recompute the rules, and the rules
 * LiveData lights the three rule icons. The log-in button sends both typed fields, the login and
 * otp id from the arguments, and the mismatch text to the view model, which decides whether to
 * proceed. Loader, errors and redirects arrive through observeLaunch, registered in onCreate.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.password

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentPasswordNewBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.observeLaunch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A new password for the number or e-mail whose code (ARG_OTP_ID) was confirmed; the rules it
 * meets are marked as the user types.
 */
class NewPasswordFragment : BaseFragment<FragmentPasswordNewBinding>(FragmentPasswordNewBinding::inflate) {

    private val viewModel: NewPasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLaunch(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            passwordCreateEv.doAfterTextChanged { viewModel.onPasswordChanged(it?.toString().orEmpty()) }
            // Observed with the view's lifecycle, so a recreated view gets the current rules
            // again. The initial all-false value deactivates all three icons before any typing.
            viewModel.rules.observe(viewLifecycleOwner) { rules ->
                ruleOneIv.isActivated = rules.length
                ruleTwoIv.isActivated = rules.letters
                ruleThreeIv.isActivated = rules.digits
            }
            logInBv.setOnClickListener {
                // The phone number and e-mail stay nullable here. The view model turns null into
                // empty strings and picks whichever is set for the login that follows.
                viewModel.setPassword(
                    phoneNumber = arguments?.getString("EXTRA_PHONE_NUMBER"),
                    email = arguments?.getString("EXTRA_EMAIL"),
                    otpId = arguments?.getString("ARG_OTP_ID").orEmpty(),
                    password = passwordCreateEv.text?.toString().orEmpty(),
                    repeat = passwordRepeatEv.text?.toString().orEmpty(),
                    mismatch = getString(R.string.change_password_new_passwords_are_not_same)
                )
            }
            headerView.leftIcon?.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
