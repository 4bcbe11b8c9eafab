/*
 * Runs the SMS code page. It resolves a launcher from its arguments and asks the view model to
 * start only on a fresh creation. It then turns the view model's states into a title, navigation,
 * snack bars and a resend countdown. The code typed last is kept in enteredCode and handed to the
 * navigator with the launcher's phone number, both going back and going forward. States are
 * observed with the fragment as owner, while the countdown runs in the view's lifecycle scope and
 * stops with the view.
 */
package kz.zalvafen.eshop.presentation.authorization

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentEshopAuthorizationBinding
import kz.zalvafen.eshop.domain.repository.EshopAuthorizationRepository
import kz.zalvafen.eshop.presentation.authorization.models.OtpDetailsUiModel
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.extentions.toMinutes
import kz.zalvafen.eshop.presentation.extentions.toSeconds
import kz.zalvafen.eshop.presentation.navigation.AuthorizationWithOtpPageNavigator
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The SMS code sent to the buyer's number: a full code is confirmed, a new one may be asked for once
 * the wait is over. Its argument "launcher" names the number and the page after; the number check
 * hands only "otpDetails", for the number it saved and the device's cart.
 */
class AuthorizationWithOtpFragment : EshopBaseFragment<FragmentEshopAuthorizationBinding>(
    FragmentEshopAuthorizationBinding::inflate,
    R.layout.fragment_eshop_authorization
) {

    private val viewModel: AuthorizationWithOtpViewModel by viewModel()
    private val navigator: AuthorizationWithOtpPageNavigator by inject { parametersOf(findNavController()) }
    private val authorizationRepository: EshopAuthorizationRepository by inject()

    /**
     * Built on first use. The "launcher" argument wins when present; otherwise requireNotNull
     * throws if "otpDetails" is missing too.
     */
    private val launcher: AuthorizationWithOtpLauncher by lazy {
        BundleCompat.getParcelable(requireArguments(), LAUNCHER_ARG, AuthorizationWithOtpLauncher::class.java)
            ?: AuthorizationWithOtpLauncher(
                otpDetailsUiModel = requireNotNull(
                    BundleCompat.getParcelable(requireArguments(), OTP_DETAILS_ARG, OtpDetailsUiModel::class.java)
                ),
                phoneNumber = authorizationRepository.getUserPhoneNumber(),
                destination = AuthorizationWithOtpLauncher.Destination.CART_PAGE,
            )
    }
    /**
     * Empty until the input reports a full code, then it keeps the last one entered.
     */
    private var enteredCode = ""
    /**
     * Kept so that a new countdown can cancel the one still running.
     */
    private var countdown: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragmentEshopAuthorizationToolbar.title = getString(R.string.eshop_enter_code)
            fragmentEshopAuthorizationToolbar.setNavigationOnClickListener {
                // Going back also passes the code typed so far, which may still be empty.
                navigator.navigate(AuthorizationWithOtpNavigateOptions.NavigateBackToPhoneValidationPage, launcher.phoneNumber, enteredCode)
            }
            fragmentEshopAuthorizationCodeInput.hint = getString(R.string.eshop_enter_code_hint)
            // The code is stored before confirming, so the later OtpConfirmationCompleted
            // navigates with this code.
            fragmentEshopAuthorizationCodeInput.onCodeEntered = { code ->
                enteredCode = code
                viewModel.onConfirmOtp(code)
            }
            fragmentEshopAuthorizationResendButton.text = getString(R.string.authorization_page_resend_button_text)
            fragmentEshopAuthorizationResendButton.setOnSafeClickListener { viewModel.onResendOtp() }
        }
    }

    /** Observed for the fragment's whole life, so a state already handled is not handed again when the page is back. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data states go to onViewState, any error shows the generic warning, and Loading changes
        // nothing on screen.
        viewModel.viewState.observe(this) { state ->
            when (state) {
                is ViewState.Data -> onViewState(state.data)
                is ViewState.Error -> showColoredSnackBar(getString(R.string.eshop_something_went_wrong_warning))
                is ViewState.Loading -> Unit
            }
        }
        // Skipped when there is saved state, so a recreation such as a rotation does not launch
        // the page a second time.
        if (savedInstanceState == null) viewModel.onAuthorizationWithOtpPageLaunched(launcher)
    }

    private fun onViewState(state: AuthorizationWithOtpViewState) {
        when (state) {
            is AuthorizationWithOtpViewState.PhoneNumberFetched -> binding.fragmentEshopAuthorizationTitle.text =
                getString(R.string.authorization_page_phone_number_text, state.phoneNumber)
            // The next page comes from launcher.destination, which is CART_PAGE when the page was
            // opened with otpDetails only.
            AuthorizationWithOtpViewState.OtpConfirmationCompleted -> navigator.navigate(
                AuthorizationWithOtpNavigateOptions.NavigationToNextPage(launcher.destination), launcher.phoneNumber, enteredCode
            )
            AuthorizationWithOtpViewState.WrongCodeEntered -> {
                // The input is cleared first, so the buyer can type the code again at once.
                binding.fragmentEshopAuthorizationCodeInput.clear()
                showColoredSnackBar(getString(R.string.eshop_wrong_code_entered))
            }
            is AuthorizationWithOtpViewState.OtpResent -> startCountdown(state.blockInterval)
            is AuthorizationWithOtpViewState.ActionIsTemporarilyBlocked -> {
                // The same blockInterval fills both placeholders of the message through toMinutes
                // and toSeconds.
                showColoredSnackBar(getString(R.string.eshop_try_again_later, state.blockInterval.toMinutes(), state.blockInterval.toSeconds()))
                // The button then waits out the same interval the message names.
                startCountdown(state.blockInterval)
            }
        }
    }

    /** The resend button waits out [seconds], showing what is left. */
    private fun startCountdown(seconds: Int) {
        // Cancelling first stops two loops from writing to the same button.
        countdown?.cancel()
        val resend = binding.fragmentEshopAuthorizationResendButton
        // It is launched in the view's lifecycle scope, so the loop is cancelled when the view is
        // destroyed.
        countdown = viewLifecycleOwner.lifecycleScope.launch {
            resend.isEnabled = false
            // With seconds = 3 the label shows 3, 2 and 1, one second each, and the button comes
            // back after about 3 s. With 0 or less the loop is skipped and the button is enabled
            // at once.
            for (left in seconds downTo 1) {
                resend.text = getString(R.string.authorization_page_resend_button_with_timer_text, left)
                delay(ONE_SECOND)
            }
            resend.text = getString(R.string.authorization_page_resend_button_text)
            resend.isEnabled = true
        }
    }

    companion object {
        const val LAUNCHER_ARG = "launcher"
        const val OTP_DETAILS_ARG = "otpDetails"
        /**
         * The delay in milliseconds between two countdown steps.
         */
        private const val ONE_SECOND = 1000L
    }
}
