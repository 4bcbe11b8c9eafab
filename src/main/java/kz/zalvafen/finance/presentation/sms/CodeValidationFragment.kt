/*
 * Runs the SMS-code screen for the operation in its CodeValidationLauncher. The fragment forwards
 * user input to CodeValidationViewModel as actions and renders the view states that come back.
 * OtpInitiated starts a resend countdown, and OpenResultPage navigates on with a ResultLauncher.
 * Errors clear the code field. The first OnLaunch is sent only on a fresh start, not when the view
 * is restored.
 */
package kz.zalvafen.finance.presentation.sms

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kz.zalvafen.core.domain.util.EventObserver
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentCodeValidationBinding
import kz.zalvafen.finance.domain.model.MfsOperationType
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.extensions.convertMillisToMMSS
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.result.ResultLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The SMS-code step of any finance operation (a transfer, a withdrawal to a card, a payment, a
 * balance refill): the code sent for the launcher's operation confirms it, and the result page
 * follows. The argument "launcher" is a [CodeValidationLauncher].
 */
class CodeValidationFragment : BaseMfsFragment<FragmentCodeValidationBinding>(
    FragmentCodeValidationBinding::inflate,
    R.layout.fragment_code_validation
) {
    /**
     * Read once, on first use, from the "launcher" argument; a missing argument fails here.
     */
    private val launcher: CodeValidationLauncher by lazy { requireArguments().getParcelable(LAUNCHER)!! }
    /**
     * The view model receives the launcher through Koin parameters, so it knows the operation
     * without reading the arguments itself.
     */
    private val viewModel: CodeValidationViewModel by viewModel { parametersOf(launcher) }
    /**
     * Kept so a new countdown can cancel the one still running.
     */
    private var resendTimer: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.codeValidationToolbar.setNavigationIcon(R.drawable.ic_mfs_back)
        binding.codeValidationToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Refills get their own title; every other operation type shares the default one.
        binding.codeValidationTitle.setText(
            if (launcher.operation.operationType == MfsOperationType.REFILL_BALANCE) R.string.mfs_refill_balance_code_validation_title
            else R.string.mfs_code_validation_title
        )
        binding.codeValidationInput.onCodeEntered = { viewModel.onAction(CodeValidationAction.PinEntered(it)) }
        binding.codeValidationResend.setOnClickListener { viewModel.onAction(CodeValidationAction.ResendSms) }
        // Resend stays off until an OtpInitiated state starts the countdown and it runs out.
        binding.codeValidationResend.isEnabled = false
        viewModel.viewState.observe(viewLifecycleOwner, EventObserver { state ->
            binding.codeValidationProgress.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Loading -> Unit
                is ViewState.Data -> onStateChanged(state.data)
                is ViewState.Error -> onError(state.error)
            }
        })
        // Skipped after a state restore, so restoring the screen does not send the launch action
        // again.
        if (savedInstanceState == null) viewModel.onAction(CodeValidationAction.OnLaunch(launcher.operation))
    }

    private fun onStateChanged(state: CodeValidationViewState) {
        when (state) {
            is CodeValidationViewState.OtpInitiated -> startResendTimer(state.repeatSmsIn)
            is CodeValidationViewState.OpenResultPage -> openResultPage(state.launcher)
        }
    }

    /** The resend button opens once [millis] have passed; until then it counts the seconds down. */
    private fun startResendTimer(millis: Long) {
        // Cancelling the previous countdown stops two loops from writing to the same button.
        resendTimer?.cancel()
        binding.codeValidationResend.isEnabled = false
        resendTimer = viewLifecycleOwner.lifecycleScope.launch {
            // Rounds up to whole seconds. For example, 30500 ms gives 31 seconds, and 0 ms gives
            // 0, so the loop is skipped and resend opens at once.
            var seconds = (millis + 999) / 1000
            while (seconds > 0) {
                // The seconds are turned back into milliseconds for the mm:ss formatter.
                binding.codeValidationResend.text =
                    getString(R.string.mfs_resend_code, (seconds * 1000).convertMillisToMMSS())
                delay(1000)
                seconds--
            }
            // Reached only when the countdown finishes; a cancelled timer never enables the
            // button.
            binding.codeValidationResend.setText(R.string.mfs_resend_code_default)
            binding.codeValidationResend.isEnabled = true
        }
    }

    private fun openResultPage(result: ResultLauncher) {
        // The result goes under the same "launcher" key that ResultFragment reads.
        findNavController().safeNavigate(
            HubDirections(R.id.action_codeValidationFragment_to_resultFragment, bundleOf(LAUNCHER to result))
        )
    }

    /** A refused code (or a failed request) leaves the user here to type the code again. */
    private fun onError(error: Throwable) {
        // Clearing the field lets the user type the code again straight away.
        binding.codeValidationInput.clear()
        // An error without a message falls back to the generic failure title.
        showSnackBar(error.message ?: getString(R.string.mfs_result_failure_title))
    }

    private companion object {
        /**
         * The argument key used both for this page's own launcher and for the result page's
         * launcher.
         */
        const val LAUNCHER = "launcher"
    }
}
