/*
 * Shows a QR payment screen with the phone number, balance, merchant name and price taken from
 * QrPayDataViewModel, plus a 21-second countdown. onViewCreated fills the views and attaches
 * observers, then passes the fragment arguments to the view model, then starts the timer. The back
 * icon, the refill button and the view model's redirect event all cancel the timer before they
 * navigate. When the countdown finishes, a dialog sends the user to the QR scanner.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.qrPay.paymentData

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.onEach
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentQrPayDataBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.extensions.createStandardNoncancellableDialogWithBoldTitle
import kz.lanvifen.core.ui.timer.CountDownTimerObservable
import kz.lanvifen.core.ui.timer.CountDownTimerState
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.lanvifen.deprecated.core_application.utils.wrappers.EventObserver
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrPayDataFragment : BaseFragment<FragmentQrPayDataBinding>(FragmentQrPayDataBinding::inflate) {

    private val viewModel by viewModel<QrPayDataViewModel>()
    /**
     * One timer per fragment instance: it counts down 21000 ms in 1000 ms ticks.
     */
    private val timer = CountDownTimerObservable(TIME_TO_PAY, TIME_INTERVAL)
    /**
     * Set only by showConfirmationDialog, and stays null if the fragment has no context at that
     * moment.
     */
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // These observers use the fragment as owner, so they are registered once in onCreate
            // rather than once per view.
            statusLiveData.observe(this@QrPayDataFragment, getStatusObserver())
            errorLiveData.observe(this@QrPayDataFragment, getErrorMessageObserver())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        // The timer starts only after the view model has the arguments and all observers are
        // attached.
        viewModel.onViewCreated(arguments)
        startCountDownTimer()
    }

    /**
     * Initialize views and set click listeners.
     */
    private fun setupView() {
        viewBinding.apply {
            phoneNumberTv.text = viewModel.phoneNumber
            balanceTv.text = getString(R.string.qr_pay_balance, viewModel.balance)
            headerView.leftIcon?.let {
                it.safeClickListener {
                    // Cancelled before popping so the countdown stops when the user leaves.
                    timer.cancel()
                    findNavController().popBackStack()
                }
            }
            payBv.safeClickListener {
                // Pay does not navigate here; navigation happens only when the view model emits
                // redirectEventFragment.
                viewModel.checkPaymentFields()
            }
            refillBv.safeClickListener {
                timer.cancel()
                findNavController().navigate(R.id.action_qrPayDataFragment_to_refillBalanceFragment)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // EventObserver delivers each redirect once; first is the navigation id and second its
            // arguments.
            redirectEventFragment.observe(viewLifecycleOwner, EventObserver { redirect ->
                timer.cancel()
                findNavController().navigate(redirect.first, redirect.second)
            })
            merchantName.observe(viewLifecycleOwner) { name ->
                viewBinding.merchantNameTv.text = name
            }
            price.observe(viewLifecycleOwner) { price ->
                viewBinding.apply {
                    // Appends two spaces and the tenge sign, so a price of "500" shows as "500
                    // ₸".
                    amountTv.text = price.plus("  ₸")
                    totalTv.text = price.plus("  ₸")
                    payBv.text = getString(R.string.qr_pay_button_text, price)
                }
            }
        }
    }

    private fun startCountDownTimer() {
        timer.observeState()
            .onEach { state ->
                when (state) {
                    is CountDownTimerState.OnTick -> {
                        // Turns the remaining milliseconds into whole seconds: 20500 ms gives
                        // 20500 / 1000 = 20, and 20 % 60 = 20. With 21000 ms in total the value
                        // never reaches 60, so the modulo never wraps.
                        val seconds = state.millisecond / TIME_INTERVAL % SECONDS_IN_ONE_MINUTE
                        viewBinding.timerText.text =
                            getString(R.string.qr_pay_countdown_timer_text, seconds)
                    }
                    is CountDownTimerState.OnFinish -> {
                        // Runs when time is up; the dialog's OK button dismisses it and opens the
                        // scanner.
                        showConfirmationDialog()
                    }
                }
            }
            .launchWithLifecycle(viewLifecycleOwner)
        timer.start()
    }

    private fun showConfirmationDialog() {
        // If context is null, no dialog is built and nothing is shown.
        alertDialog = context?.let {
            it.createStandardNoncancellableDialogWithBoldTitle(
                titleText = getString(R.string.qr_pay_dialog_title_text),
                messageText = getString(R.string.qr_pay_dialog_body_text),
                positiveButtonText = getString(R.string.ok),
                positiveActionInterface = {
                    dismiss()
                    findNavController().navigate(R.id.action_qrPayDataFragment_to_scanQrCodeFragment)
                }
            )
        }
        alertDialog?.show()
    }

}

/**
 * Total time to pay, in milliseconds (21 seconds).
 */
private const val TIME_TO_PAY = 21000L

/**
 * Tick length, and also the divisor that turns milliseconds into seconds.
 */
private const val TIME_INTERVAL = 1000L

private const val SECONDS_IN_ONE_MINUTE = 60
