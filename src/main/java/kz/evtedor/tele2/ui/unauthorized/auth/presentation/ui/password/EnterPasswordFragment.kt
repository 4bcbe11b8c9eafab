/*
 * Sends the login from the arguments and the typed password to the view model. The view model's
 * status, errors and redirects are observed from onCreate, so they are registered once per
 * fragment rather than once per view. The get-password link forwards the same arguments to the
 * recovery choice screen, and the header's left icon pops back.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.password

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentPasswordEnterBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.observeLaunch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The password of the number (EXTRA_PHONE_NUMBER) or e-mail (EXTRA_EMAIL) typed on the login
 * screen; "get a password" leads to the ways of getting a new one.
 */
class EnterPasswordFragment : BaseFragment<FragmentPasswordEnterBinding>(FragmentPasswordEnterBinding::inflate) {

    private val viewModel: EnterPasswordViewModel by viewModel()

    /**
     * The phone number wins when both are present. With neither, the login is an empty string and
     * is still sent.
     */
    private val login: String
        get() = arguments?.getString("EXTRA_PHONE_NUMBER") ?: arguments?.getString("EXTRA_EMAIL").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLaunch(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            loginButton.setOnClickListener {
                viewModel.login(login, passEditTextView.text?.toString().orEmpty())
            }
            getPassTextView.setOnClickListener {
                // Passing the arguments on unchanged lets the next screen read EXTRA_PHONE_NUMBER,
                // EXTRA_EMAIL and ARG_EXTRA_HAS_EMAIL.
                findNavController().navigate(R.id.action_enterPasswordFragment_to_selectTypeGetPasswordFragment, arguments)
            }
            headerView.leftIcon?.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
