package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.auth

import android.os.Bundle
import android.view.View
import kz.evtedor.tele2.databinding.FragmentAuthBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.observeLaunch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The login screen, the first of the unauthorized area: the user types a number or an e-mail.
 * A message passed as ARG_REDIRECT (too many wrong PINs) is shown on arrival.
 */
class AuthFragment : BaseFragment<FragmentAuthBinding>(FragmentAuthBinding::inflate) {

    private val viewModel: AuthViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLaunch(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("ARG_REDIRECT")?.let { error(it) }
        viewBinding.continueButton.setOnClickListener {
            viewModel.onContinue(viewBinding.loginEditText.text?.toString().orEmpty().trim())
        }
    }
}
