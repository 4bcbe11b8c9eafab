/*
 * Shows the verification-code screen, reading the OTP id, message, block interval and phone number
 * from the host activity's intent extras, and the email and login transition from the fragment
 * arguments. A complete PIN goes to the view model with those values; success sets RESULT_OK and
 * finishes the activity, while back press sets RESULT_CANCELED. A countdown keeps the resend label
 * disabled until it finishes, and the view model's block interval restarts the countdown after a
 * resend. getDataFromIntent must run before setupView, because setupView reads message and
 * blockInterval.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.app.Activity
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.onEach
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentVerificationCodeBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.getMinute
import kz.evtedor.tele2.utils.getSecond
import kz.lanvifen.core.ui.timer.CountDownTimerObservable
import kz.lanvifen.core.ui.timer.CountDownTimerState
import kz.lanvifen.deprecated.core_application.utils.extensions.doOnBackPresed
import kz.lanvifen.deprecated.core_application.utils.extensions.hideKeyboard
import kz.lanvifen.deprecated.core_application.utils.extensions.showKeyboard
import kz.lanvifen.deprecated.core_application.utils.extensions.textColor
import kz.lanvifen.verificationcodeview.utils.setOnPinEnteredListener
import kz.zalvafen.core.domain.util.ext.empty
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tick length in milliseconds, and the factor that turns the interval's seconds into milliseconds,
 * so 60 becomes 60000.
 */
private const val ONE_SECOND = 1000L

class GetOtpIdFragment :
    BaseFragment<FragmentVerificationCodeBinding>(FragmentVerificationCodeBinding::inflate) {

    private val viewModel: GetOtpIdViewModel by viewModel()

    private var message: String = String.empty
    private var otpId: String = String.empty
    /**
     * Seconds until resend is allowed; 0 when the extra is absent, so the countdown ends at once.
     */
    private var blockInterval: Long = 0L

    private var phoneNumber: String = String.empty
    private val email: String
        get() = arguments?.getString("EXTRA_EMAIL") ?: ""
    private val loginTransition: String
        get() = arguments?.getString("ARG_EXTRA_LOGIN_TRANSITION") ?: ""

    private var countDownTimer: CountDownTimerObservable? = null
    /**
     * Becomes true on each tick and false on finish; setupTimer starts its new timer only while
     * this is false.
     */
    private var isStartTimer: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // These observers use the fragment, not its view, as owner, so they stay active across
            // view recreation.
            statusLiveData.observe(this@GetOtpIdFragment, getStatusObserver())
            successMessageLiveData.observe(
                this@GetOtpIdFragment,
                getSuccessMessageObserver()
            )
            errorLiveData.observe(this@GetOtpIdFragment, getErrorMessageObserver())
        }
    }

    private fun getDataFromIntent() {
        otpId = activity?.intent?.extras?.getString("ARG_OTP_ID") ?: ""
        message = activity?.intent?.extras?.getString("EXTRA_MESSAGE") ?: ""
        // Bundle.getLong gives 0 for a missing key, so the elvis default only covers a null
        // activity, intent or extras.
        blockInterval = activity?.intent?.extras?.getLong("ARG_BLOCK_INTERVAL") ?: 0L
        phoneNumber = activity?.intent?.extras?.getString("EXTRA_PHONE_NUMBER") ?: ""

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: setupView and the PIN listener use the fields filled here.
        getDataFromIntent()
        setListeners()
        observeViewModel()
        setupView()
    }

    private fun setListeners() {
        activity?.doOnBackPresed {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Inside with(viewModel) this name means the view model's observable, not the
            // fragment's field; each value rebuilds the countdown.
            blockInterval.observe(viewLifecycleOwner) {
                setupTimer(it)
            }

            successAuth.observe(viewLifecycleOwner) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    private fun setupView() {
        with(viewBinding) {
            verificationCodeInfo.text = message
            verificationCode.setOnPinEnteredListener {
                viewModel.verifyPinCode(
                    phoneNumber = phoneNumber,
                    email = email,
                    pinCode = it,
                    otpId = otpId
                );
            }

            resend.setOnClickListener {
                // Grays the label at once; stopTimerTextViewBehavior restores the accent color
                // when the next countdown ends.
                resend.textColor(R.color.colorDarkGray)
                viewModel.resend(phoneNumber, email)
            }

            headerView.leftIcon?.setOnClickListener {
                // Cancels the countdown before leaving; unlike back press, this path sets no
                // activity result.
                countDownTimer?.cancel()
                countDownTimer = null
                activity?.finish()
            }
        }

        setupTimer(blockInterval)
    }

    private fun setupTimer(countDownMillis: Long) {
        // For an interval of 30, this counts 30000 ms in 1000 ms ticks.
        countDownTimer = CountDownTimerObservable(countDownMillis * ONE_SECOND, ONE_SECOND)
        countDownTimer?.observeState()?.onEach {
            when (it) {
                is CountDownTimerState.OnTick -> {
                    startTimerTextViewBehavior(it.millisecond)
                    isStartTimer = true
                }

                is CountDownTimerState.OnFinish -> {
                    stopTimerTextViewBehavior()
                    isStartTimer = false
                }
            }
        }?.launchWithLifecycle(viewLifecycleOwner)

        if (!isStartTimer) countDownTimer?.start()
    }

    private fun stopTimerTextViewBehavior() = with(viewBinding) {
        resend.isClickable = true
        resend.isFocusable = true
        resend.text = getString(R.string.registration_resend_code)
        resend.textColor(R.color.colorAccent)
    }

    private fun startTimerTextViewBehavior(millisecond: Long) = with(viewBinding) {
        val minute = getMinute(millisecond)
        val second = getSecond(millisecond)

        resend.isClickable = false
        resend.isFocusable = false
        // While counting, the label cannot be clicked and shows the remaining minutes and seconds.
        resend.text = getString(R.string.registration_resend_code_after, "$minute:$second")
    }

    override fun error(msg: String) {
        super.error(msg)
        // Clears the entered code after an error so the user can type it again.
        viewBinding.verificationCode.setText(String.empty)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard when the screen pauses; onResume shows it again on the code field.
        context?.hideKeyboard(viewBinding.verificationCode)
    }

    override fun onResume() {
        super.onResume()
        context?.showKeyboard(viewBinding.verificationCode)
    }


}
