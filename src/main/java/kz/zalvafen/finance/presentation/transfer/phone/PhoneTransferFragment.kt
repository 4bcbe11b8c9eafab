/*
 * Runs the phone-to-phone transfer form. onViewCreated sets up the views, may prefill the form
 * from the argument, then attaches listeners and starts observing the view model. User input
 * becomes PhoneTransferAction values for the view model. The view model answers with a ViewState
 * wrapping a PhoneTransferViewState, and onStateChanged turns each one into button, helper-text or
 * navigation changes. The warning sheet and the code-validation page receive their launcher under
 * the same "launcher" key.
 */
package kz.zalvafen.finance.presentation.transfer.phone

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.domain.util.EventObserver
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.view.InputMask
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentPhoneTransferBinding
import kz.zalvafen.finance.domain.model.transfer.Suggestion
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.customview.SumSuggestions
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.Operation
import kz.zalvafen.finance.presentation.model.transfer.phone.TransferDetailsUi
import kz.zalvafen.finance.presentation.sms.CodeValidationLauncher
import kz.zalvafen.finance.presentation.warning.WarningLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A transfer from the phone balance to another number: the sum and the number, the recipient's
 * operator and the fee, then the SMS code. The argument "transferDetails" (a [TransferDetailsUi],
 * or none) fills the form when a favourite transfer is repeated.
 */
class PhoneTransferFragment : BaseMfsFragment<FragmentPhoneTransferBinding>(
    FragmentPhoneTransferBinding::inflate,
    R.layout.fragment_phone_transfer
) {
    private val viewModel: PhoneTransferViewModel by viewModel()
    private val decimalFormatter: DecimalFormatter by inject()
    /**
     * suggestions is assigned in initViews, and the money listener from initListeners calls
     * clear() on it. initViews must therefore run first, or that listener would hit an
     * uninitialised lateinit.
     */
    private lateinit var suggestions: SumSuggestions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The argument is read on every view creation but used only when savedInstanceState is
        // null. A recreated view is therefore not refilled from the argument over what the user
        // typed.
        val details = arguments?.getParcelable<TransferDetailsUi>(TRANSFER_DETAILS)
        if (details != null && savedInstanceState == null) {
            // The fields are filled before their listeners are set, so only OnLaunch reports them.
            binding.phonePaymentToInput.setText(InputMask(PHONE_MASK).apply("+7" + details.toPhone.takeLast(PHONE_LENGTH)).formatted)
            binding.phonePaymentMoneyInput.setText(details.amount)
        }
        initListeners()
        // Observation starts before OnLaunch is sent below, so the view model's answer to OnLaunch
        // has an observer to reach.
        viewModel.viewState.observe(viewLifecycleOwner, EventObserver(::onViewState))
        if (details != null && savedInstanceState == null) viewModel.onAction(PhoneTransferAction.OnLaunch(details))
    }

    private fun initViews() = with(binding) {
        phonePaymentToolbar.setTitle(R.string.mfs_phone_payment_title)
        phonePaymentToolbar.setNavigationIcon(R.drawable.ic_mfs_back)
        phonePaymentToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        phonePaymentFromInput.setLabel(getString(R.string.mfs_phone_payment_from_text))
        phonePaymentToInput.setLabel(getString(R.string.mfs_phone_payment_to_text))
        phonePaymentToInput.setInputType(InputType.TYPE_CLASS_PHONE)
        phonePaymentMoneyInput.setLabel(getString(R.string.mfs_phone_enter_sum))
        phonePaymentTransferBtn.makePrimary()
        phonePaymentTransferBtn.setText(R.string.mfs_transfer_btn_default_text)
        // The button stays off until a PaymentBtn state enables it.
        phonePaymentTransferBtn.isEnabled = false
        // Each suggested sum is labelled through amountText. A tap tells the view model about the
        // suggestion, writes the sum into the money field and sends it as money input.
        suggestions = SumSuggestions(phonePaymentSuggestions, { amountText(it.toDouble()) }) { sum ->
            viewModel.onSuggestionClick(sum.toString())
            phonePaymentMoneyInput.setText(sum.toString())
            viewModel.onAction(PhoneTransferAction.DataInput.OnMoneyInput(sum))
        }
    }

    private fun initListeners() = with(binding) {
        // Every edit clears the operator line, because the operator shown belonged to the previous
        // number. onToPhoneInputEntered fires only when the mask is full. A partial number is sent
        // as null, so the view model sees no recipient.
        phonePaymentToInput.setMaskWatcher(PHONE_MASK) { phone, isFilled ->
            phonePaymentToInput.setHelperText(null)
            if (isFilled) viewModel.onToPhoneInputEntered()
            viewModel.onAction(PhoneTransferAction.DataInput.OnToPhoneInput(phone.takeIf { isFilled }))
        }
        phonePaymentMoneyInput.setOnMoneyInputListener { sum ->
            suggestions.clear()
            // Typing drops the suggestion chips. Empty input, or text that is not a whole number
            // such as "12.5", reaches the view model as null.
            viewModel.onAction(PhoneTransferAction.DataInput.OnMoneyInput(sum?.toIntOrNull()))
        }
        phonePaymentTransferBtn.setOnSafeClickListener { viewModel.onAction(PhoneTransferAction.OnTransferBtnClick) }
    }

    private fun onViewState(state: ViewState<PhoneTransferViewState>) {
        // The progress bar shows only while Loading; Data and Error both hide it.
        binding.phonePaymentTransferProgress.isVisible = state is ViewState.Loading
        when (state) {
            is ViewState.Loading -> binding.phonePaymentTransferBtn.isEnabled = false
            is ViewState.Data -> onStateChanged(state.data)
            is ViewState.Error -> {
                // After an error the button is enabled again so the user can retry. A null error
                // message falls back to the generic failure text.
                binding.phonePaymentTransferBtn.isEnabled = true
                showSnackBar(state.error.message ?: getString(R.string.mfs_result_failure_title))
            }
        }
    }

    private fun onStateChanged(state: PhoneTransferViewState) = with(binding) {
        when (state) {
            is PhoneTransferViewState.Launch -> onLaunch(state.suggestion)
            is PhoneTransferViewState.PaymentBtn -> {
                phonePaymentTransferBtn.isEnabled = state.isEnabled
                // When enabled, the label carries the amount. For example, "5000" is shown as
                // amountText(5000.0). A null or non-numeric amount is shown as 0.
                phonePaymentTransferBtn.text = if (state.isEnabled) {
                    getString(R.string.mfs_transfer_btn_text, amountText(state.amount?.toDoubleOrNull() ?: 0.0))
                } else {
                    getString(R.string.mfs_transfer_btn_default_text)
                }
            }
            is PhoneTransferViewState.OperatorFetched -> phonePaymentToInput.setHelperText(state.operator.title)
            is PhoneTransferViewState.FeeCalculated ->
                phonePaymentMoneyInput.setHelperText(state.fee?.let { getString(R.string.mfs_commission_text, amountText(it)) })
            is PhoneTransferViewState.ShowWarningPage -> openWarningPage(state.launcher)
            is PhoneTransferViewState.TransferCalculated -> openCodeValidation(state.operation)
        }
    }

    private fun onLaunch(suggestion: Suggestion) = with(binding) {
        // The source number is shown but cannot be tapped.
        phonePaymentFromInput.setText(suggestion.phoneNumber, isClickable = false)
        phonePaymentFromInput.setHelperText(getString(R.string.mfs_phone_balance, amountText(suggestion.balance)))
        suggestions.show(suggestion.sums)
    }

    /**
     * The Double goes through BigDecimal to the injected formatter, and the result is wrapped in
     * the mfs_amount_text resource.
     */
    private fun amountText(amount: Double): String =
        getString(R.string.mfs_amount_text, decimalFormatter.format(amount.toBigDecimal()))

    private fun openWarningPage(launcher: WarningLauncher) {
        findNavController().safeNavigate(HubDirections(R.id.toWarningBottomSheetFragment, bundleOf(LAUNCHER to launcher)))
    }

    private fun openCodeValidation(operation: Operation) {
        findNavController().safeNavigate(
            HubDirections(R.id.toCodeValidationFragment, bundleOf(LAUNCHER to CodeValidationLauncher(operation)))
        )
    }

    private companion object {
        const val TRANSFER_DETAILS = "transferDetails"
        const val LAUNCHER = "launcher"
        /**
         * This is the ten digits after "+7"; the mask has 3 + 3 + 2 + 2 = 10 digit slots.
         */
        const val PHONE_LENGTH = 10
        const val PHONE_MASK = "+7 ([000]) [000] [00] [00]"
    }
}
