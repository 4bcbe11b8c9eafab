/*
 * Shows the sign-in choices and drives SignInDialogViewModel until a result is handed back. A
 * Google tap posts the code to authCode, and its exchange then leads through onGoogleToken to
 * authModelState and saveLoginData. An Apple tap calls signInWithApple directly. Both paths end in
 * loginResult. Any failing step calls fail, which swaps the progress bar for the error text, and
 * finish posts the result and closes the dialog.
 */
package app.shared.core.ui.dialogs.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.binding.LoginButtonsBinding
import app.repository.UserRepository
import app.signin.SignInServices
import com.dev.pimmer.PimConfig
import com.dev.pimmer.R
import com.dev.pimmer.models.AuthResponse
import com.dev.pimmer.models.GoogleSignInAccessTokenDataClass
import com.dev.pimmer.repository.SharedPreferencesDataSource
import com.dev.pimmer.utils.network.Status

/**
 * The shop's sign-in choices: with Google, with Apple, or on as a guest. A stored access token that
 * still checks out closes it at once. It hands its outcome to its fragment manager under
 * [REQUEST_KEY] ([SIGNED_IN]: true once signed in, false for a guest).
 */
class SignInDialog : DialogFragment() {

    /**
     * All three are set in onViewCreated, so choose and fail must only run after it.
     */
    private lateinit var viewModel: SignInDialogViewModel
    private lateinit var binding: LoginButtonsBinding
    private lateinit var error: TextView

    /** Whether the user has picked a way to sign in (a false result then is a failure to show). */
    private var chosen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PimSignInDialogTheme)
        // Back presses and outside taps do nothing, so the dialog closes only through finish.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.login_buttons, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LoginButtonsBinding.bind(view)
        error = view.findViewById(R.id.pim_sign_in_error)
        val application = requireActivity().application
        // Scoped to this fragment, so a recreated view gets the same view model; the factory runs
        // only when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { SignInDialogViewModel(UserRepository.create(), SharedPreferencesDataSource(application)) }
        })[SignInDialogViewModel::class.java]

        binding.signInButton.setOnClickListener {
            choose()
            // A null code from the Google sign-in shows the error at once; otherwise the exchange
            // starts through authCodeState.
            SignInServices.google.signIn(SignInDialogViewModel.clientId)?.let { viewModel.authCode.value = it } ?: fail()
        }
        binding.signInAppleButton.setOnClickListener {
            choose()
            SignInServices.apple.signIn(PimConfig.appId)?.let(viewModel::signInWithApple) ?: fail()
        }
        // The guest path touches neither chosen nor the view model.
        view.findViewById<View>(R.id.pim_continue_as_guest).setOnClickListener { finish(false) }

        viewModel.authCodeState.observe(viewLifecycleOwner) {
            when (it.status) {
                // Data that is not a Google token also counts as a failure.
                Status.SUCCESS -> (it.data as? GoogleSignInAccessTokenDataClass)?.let(viewModel::onGoogleToken) ?: fail()
                Status.ERROR -> fail()
                Status.LOADING -> Unit
            }
        }
        viewModel.authModelState.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> (it.data as? AuthResponse)?.let(viewModel::saveLoginData) ?: fail()
                Status.ERROR -> fail()
                Status.LOADING -> Unit
            }
        }
        viewModel.loginResult.observe(viewLifecycleOwner) { signedIn ->
            when {
                signedIn -> finish(true)
                // A false result before any choice, such as a stored token that fails its check,
                // only hides the progress bar. After a choice, the same false result shows the
                // error.
                chosen -> fail()
                else -> binding.progressBar.visibility = View.GONE
            }
        }
        // Checked only on first creation, not when the dialog is recreated with saved state.
        if (savedInstanceState == null) viewModel.loadAccessToken()
    }

    private fun choose() {
        chosen = true
        // Clears the error of an earlier attempt.
        error.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun fail() {
        binding.progressBar.visibility = View.GONE
        error.visibility = View.VISIBLE
    }

    private fun finish(signedIn: Boolean) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(SIGNED_IN to signedIn))
        // Allows state loss, so finishing from an observer after the state was saved does not
        // throw.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "pim_sign_in"
        const val REQUEST_KEY = "pim_sign_in_result"
        /**
         * The Boolean key in the result bundle.
         */
        const val SIGNED_IN = "signed_in"
    }
}
