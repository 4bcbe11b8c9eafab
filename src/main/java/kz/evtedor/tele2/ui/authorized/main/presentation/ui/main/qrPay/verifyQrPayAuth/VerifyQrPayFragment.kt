/*
 * Runs the screen where the user types a verification code sent to the formatted phone number.
 * Each completed pin goes to the view model, and its redirect events navigate onward. The fragment
 * also observes the view model's status, success and error results. A countdown keeps the resend
 * label disabled and shows the remaining time until the countdown finishes. Back press and the
 * header icon both finish the activity and cancel the timer.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.verifyQrPayAuth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentVerifyQrPayBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.getMinute
import kz.evtedor.tele2.utils.getSecond
import kz.evtedor.tele2.utils.makeInFormatPhoneNumber
import kz.lanvifen.core.ui.timer.CountDownTimerObservable
import kz.lanvifen.core.ui.timer.CountDownTimerState
import kz.lanvifen.deprecated.core_application.utils.extensions.onBackPressed
import kz.lanvifen.deprecated.core_application.utils.extensions.hideKeyboard
import kz.lanvifen.deprecated.core_application.utils.extensions.showKeyboard
import kz.lanvifen.deprecated.core_application.utils.extensions.textColor
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.lanvifen.verificationcodeview.utils.setOnPinEnteredListener
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val ONE_SECOND = 1000L

class VerifyQrPayFragment : BaseFragment<FragmentVerifyQrPayBinding>(FragmentVerifyQrPayBinding::inflate) {

    private val viewModel: VerifyQrPayViewModel by viewModel()

    private var countDownTimer: CountDownTimerObservable? = null
    private var isStartTimer: Boolean = false

    /**
     * Countdown length in seconds; setupTimer multiplies it by ONE_SECOND, so 60 becomes a 60000
     * ms timer that ticks every 1000 ms.
     */
    private var blockInterval: Long = 60 // in seconds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers are bound to the fragment's own lifecycle rather than the view's, so
        // they are registered once per fragment instance.
        viewModel.statusLiveData.observe(this, getStatusObserver())
        viewModel.successMessageLiveData.observe(this, getSuccessMessageObserver())
        viewModel.errorLiveData.observe(this, getErrorMessageObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel.onViewCreated()

        setupView()
        observeViewModel()
    }

    private fun setupView() {
        onBackPressed {
            finishActivity()
        }
        viewBinding.verificationCodeInfo.text = getString(
            R.string.registration_code_verification_sent,
            viewModel.getPhoneNumber().makeInFormatPhoneNumber()
        )

        // Every completed pin is passed straight to the view model; no length or content check is
        // done here.
        viewBinding.verificationCode.setOnPinEnteredListener {
            viewModel.sendCodeToVerify(it)
        }

        viewBinding.headerView.leftIcon?.setOnClickListener {
            finishActivity()
        }

        setupTimer(blockInterval)
    }

    private fun observeViewModel() {
        // Each redirect is a pair: first is the navigation id and second is the argument bundle.
        // EventObserver wraps the handler.
        viewModel.redirectEventFragment.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(it.first, it.second)
        })
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on pause and shown again on resume, so it stays on the code field
        // only while the screen is in the foreground.
        context?.hideKeyboard(viewBinding.verificationCode)
    }

    override fun onResume() {
        super.onResume()
        context?.showKeyboard(viewBinding.verificationCode)
    }

    private fun setupTimer(time: Long) {
        // Any earlier timer is cancelled first, so two countdowns never update the resend label at
        // once.
        countDownTimer?.cancel()
        isStartTimer = false
        countDownTimer = CountDownTimerObservable(time * ONE_SECOND, ONE_SECOND).apply {
            // The state flow is collected in the view lifecycle scope, so collection stops when
            // the view is destroyed.
            observeState().onEach { state ->
                when (state) {
                    is CountDownTimerState.OnTick -> {
                        // The remaining milliseconds are split into minutes and seconds for the
                        // label, and resend stays unclickable while ticks arrive.
                        startTimerTextViewBehavior(state.millisecond)
                        isStartTimer = true
                    }

                    is CountDownTimerState.OnFinish -> {
                        stopTimerTextViewBehavior()
                        isStartTimer = false
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        }
        if (!isStartTimer) {
            countDownTimer?.start()
        }
    }

    /**
     * Runs on finish to make the resend label clickable again and switch it to the accent color.
     */
    private fun stopTimerTextViewBehavior() {
        viewBinding.resend?.apply {
            isClickable = true
            isFocusable = true
            text = getString(R.string.registration_resend_code)
            textColor(R.color.colorAccent)
        }
    }

    private fun startTimerTextViewBehavior(time: Long) {
        val minute = getMinute(time)
        val second = getSecond(time)

        viewBinding.resend?.apply {
            isClickable = false
            isFocusable = false
            text = getString(R.string.registration_resend_code_after, "$minute:$second")
        }
    }

    /**
     * Clearing the timer as well as finishing the activity stops further ticks from touching the
     * binding.
     */
    private fun finishActivity() {
        activity?.finish()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
