/*
 * Shows the SMS option only when a phone number came in the arguments. The e-mail option appears
 * when an e-mail came or the login screen reported that the account has one. Each tap asks the
 * view model to send a code, and its status, errors and redirect are observed from onCreate.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.recovery

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import kz.evtedor.tele2.databinding.FragmentSelectTypeGetPasswordBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.observeLaunch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Getting a password: a code by SMS, or to the e-mail when the account has one (ARG_EXTRA_HAS_EMAIL).
 */
class SelectTypeGetPasswordFragment :
    BaseFragment<FragmentSelectTypeGetPasswordBinding>(FragmentSelectTypeGetPasswordBinding::inflate) {

    private val viewModel: SelectTypeGetPasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLaunch(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phoneNumber = arguments?.getString("EXTRA_PHONE_NUMBER")
        val email = arguments?.getString("EXTRA_EMAIL")
        with(viewBinding) {
            smsContainerLay.isVisible = phoneNumber != null
            smsContainerLay.setOnClickListener { viewModel.bySms(phoneNumber) }
            // A number login with an e-mail on file shows this option with email null. byEmail
            // then sends the number and an empty e-mail.
            emailContainerLay.isVisible = email != null || arguments?.getBoolean("ARG_EXTRA_HAS_EMAIL") == true
            emailContainerLay.setOnClickListener { viewModel.byEmail(phoneNumber, email) }
            // The SIM-disabled button is always hidden on this screen.
            simDisabledBv.isVisible = false
        }
    }
}
