/*
 * Runs the screen for paying a scanned payment: a list of its fields, the phone taken from the
 * field coded phone, and a countdown from timeToPayInMillis. Pay and refill taps go to
 * QrPaymentViewModel, which decides what follows. The view states it publishes pass through
 * EventObserver. Their data drives the adapter, the buttons and the moves to the confirm sheet,
 * the refill pages or the result page. The pay button is re-enabled after an error from two local
 * flags, hasEnoughMoney and isPayTimeOver, so both the timer and the view states must keep them
 * current. Answers from the confirm sheet return under CONFIRM_KEY.
 */
package kz.zalvafen.finance.presentation.payment.qr.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.onEach
import kz.zalvafen.core.domain.util.EventObserver
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.core.ui.navigation.observeResult
import kz.zalvafen.finance.MfsNavGraphDirections
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentQrPaymentBinding
import kz.zalvafen.finance.databinding.LayoutQrFieldBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.confirm.ConfirmLauncher
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.extensions.makeSecondary
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.payment.qr.QrUi
import kz.zalvafen.finance.presentation.payment.qr.startQrPayTimer
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A scanned payment: its fields, the number it is paid from and the time left to pay; pay, or top
 * up first when the balance is short. The transit card system asks for the SMS consent first (the
 * confirm sheet); refusing it leaves the page.
 */
class QrPaymentFragment : BaseMfsFragment<FragmentQrPaymentBinding>(
    FragmentQrPaymentBinding::inflate,
    R.layout.fragment_qr_payment
) {
    /**
     * Read from the arguments on every access; the !! throws if the fragment is opened without a
     * qr parcelable.
     */
    private val qr: QrUi
        get() = requireArguments().getParcelable("qr")!!
    /**
     * The qr is handed to the view model through Koin parameters, so the arguments must be
     * readable when the view model is first created.
     */
    private val viewModel: QrPaymentViewModel by viewModel { parametersOf(qr) }
    private val navigationResultManager: NavigationResultManager by inject()
    /**
     * Kept here so an error state can restore the pay button without asking the view model.
     */
    private var hasEnoughMoney = false
    /**
     * Set by the timer's finish callback and checked when an error re-enables the pay button.
     */
    private var isPayTimeOver = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            qrPaymentToolbar.title = qr.title
            qrPaymentToolbar.setNavigationIcon(R.drawable.ic_mfs_back)
            qrPaymentToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            qrPaymentPhone.setLabel(getString(R.string.mfs_phone))
            // Filled only when a field with code phone exists; otherwise the input keeps just its
            // label.
            qr.fields.firstOrNull { it.code == PHONE }?.let { qrPaymentPhone.setText(it.value, isClickable = false) }
            qrPaymentPayBtn.makePrimary()
            // Stays disabled until an OnLaunch state reports enough money.
            qrPaymentPayBtn.isEnabled = false
            qrPaymentPayBtn.setOnSafeClickListener { viewModel.onPaymentBtnClick() }
            qrPaymentRefillBalanceBtn.makeSecondary()
            qrPaymentRefillBalanceBtn.setOnSafeClickListener { viewModel.onRefillBtnClicked() }
            // Tied to the view lifecycle, so it is cancelled when the view is destroyed; a
            // recreated view starts again from the full timeToPayInMillis.
            startQrPayTimer(viewLifecycleOwner, qr.timeToPayInMillis, qrPaymentTimer) {
                isPayTimeOver = true
                qrPaymentPayBtn.isEnabled = false
            }
        }
        // Answers from the confirm sheet opened with CONFIRM_KEY arrive here and are passed to the
        // view model.
        navigationResultManager.observeResult<ConfirmResult>(CONFIRM_KEY)
            .onEach(viewModel::onNavigationResult)
            .launchWithLifecycle(viewLifecycleOwner)
        viewModel.viewState.observe(viewLifecycleOwner, EventObserver(::onViewState))
        // A fresh creation starts the flow; a restored view calls onViewRestored instead.
        if (savedInstanceState == null) viewModel.onLaunch() else viewModel.onViewRestored()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including a return from the refill or confirm pages.
        viewModel.onResume()
    }

    private fun onViewState(state: ViewState<QrPaymentViewState>) {
        // The progress bar shows only while loading; data and error states hide it.
        binding.qrPaymentProgress.isVisible = state is ViewState.Loading
        when (state) {
            is ViewState.Loading -> binding.qrPaymentPayBtn.isEnabled = false
            is ViewState.Data -> onStateChanged(state.data)
            is ViewState.Error -> {
                // The button comes back only when money was enough and time is not up. For
                // example, hasEnoughMoney true with isPayTimeOver false enables it, and any other
                // pair keeps it off.
                binding.qrPaymentPayBtn.isEnabled = hasEnoughMoney && !isPayTimeOver
                // Falls back to the generic failure title when the error carries no message.
                showSnackBar(state.error.message ?: getString(R.string.mfs_result_failure_title))
            }
        }
    }

    private fun onStateChanged(state: QrPaymentViewState) {
        val navController = findNavController()
        when (state) {
            is QrPaymentViewState.OnLaunch -> with(binding) {
                // A new adapter is set on each OnLaunch state, and its rows come from the state,
                // not from the arguments.
                qrPaymentFields.adapter = QrFieldAdapter(state.fields)
                hasEnoughMoney = state.hasEnoughMoney
                qrPaymentPayBtn.isEnabled = state.hasEnoughMoney
                // The refill button shows only when money is short, and a snack bar then asks the
                // user to top up first.
                qrPaymentRefillBalanceBtn.isVisible = !state.hasEnoughMoney
                if (!state.hasEnoughMoney) showSnackBar(getString(R.string.mfs_qr_payment_refill_balance_first))
            }
            is QrPaymentViewState.OnOnayNotConfirmed ->
                navController.safeNavigate(HubDirections(R.id.toConfirmFragment, bundleOf("launcher" to ConfirmLauncher(CONFIRM_KEY, state.data))))
            // Dismissing the consent sheet leaves the payment page.
            QrPaymentViewState.OnOnayConfirmDialogDismissed -> navController.navigateUp()
            QrPaymentViewState.NavigateToRefillPage -> navController.safeNavigate(
                HubDirections(R.id.toRefillBalanceFragment, bundleOf("launcher" to RefillBalanceLauncher(destinationId = R.id.qrPaymentFragment)))
            )
            is QrPaymentViewState.OpenRefillChooseScreen ->
                navController.safeNavigate(HubDirections(R.id.toRefillChooseFragment, bundleOf("launcher" to state.launcher)))
            is QrPaymentViewState.OnPaymentConfirmed -> navController.safeNavigate(MfsNavGraphDirections.toResultFragment(state.result))
        }
    }

    private companion object {
        /**
         * The same key is given to ConfirmLauncher and to observeResult; the two must match for
         * the answer to arrive.
         */
        const val CONFIRM_KEY = "QrPaymentFragment"
        /**
         * Code of the field whose value fills the phone input.
         */
        const val PHONE = "phone"
    }
}

/** The payment's fields, each a read-only input field with its title. */
private class QrFieldAdapter(private val fields: List<QrUi.QrFieldUi>) : RecyclerView.Adapter<QrFieldAdapter.Holder>() {

    /**
     * Holds the binding so onBindViewHolder can reach the field view without looking it up.
     */
    class Holder(val binding: LayoutQrFieldBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutQrFieldBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The list is fixed for the adapter's life and never changes, so the count never changes
     * either.
     */
    override fun getItemCount() = fields.size

    /**
     * Each row shows the field's title as its label and its value as read-only text.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.root.setLabel(fields[position].title)
        holder.binding.root.setText(fields[position].value, isClickable = false)
    }
}
