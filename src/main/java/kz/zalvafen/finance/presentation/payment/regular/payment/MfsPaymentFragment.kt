/*
 * Binds MfsPaymentViewModel to the page and turns each of its states into a change of views or a
 * navigation. Two answers come back from other screens, and both go straight to the view model:
 * the picked drop-down item through the fragment result API, and the confirmation's ConfirmResult
 * through NavigationResultManager under ConfirmPaymentFragment.RESULT_KEY. The flow is: load the
 * form, fill the fields, pay, confirm the fee in ConfirmPaymentFragment, then enter the SMS code
 * on the code validation page; a service error opens the result page instead.
 */
package kz.zalvafen.finance.presentation.payment.regular.payment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.onEach
import kz.zalvafen.core.domain.util.EventObserver
import kz.zalvafen.core.ui.extension.launchWithLifecycle
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.extension.toPhoneFormat
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.core.ui.navigation.NavigationResultManager
import kz.zalvafen.core.ui.navigation.observeResult
import kz.zalvafen.finance.MfsNavGraphDirections
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentMfsPaymentBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.confirm.ConfirmResult
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.main.HubDirections
import kz.zalvafen.finance.presentation.model.PickItemUi
import kz.zalvafen.finance.presentation.payment.regular.confirm.ConfirmPaymentFragment
import kz.zalvafen.finance.presentation.payment.regular.pick_item.PickItemDialogFragment
import kz.zalvafen.finance.presentation.sms.CodeValidationLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A service's payment page (mfsPaymentFragment) of its PaymentLauncher ("launcher"): the number it
 * is paid from, the form's fields (MfsPaymentAdapter), the pay button; then the fee to confirm and
 * the SMS code.
 */
class MfsPaymentFragment : BaseMfsFragment<FragmentMfsPaymentBinding>(
    FragmentMfsPaymentBinding::inflate,
    R.layout.fragment_mfs_payment
) {
    /**
     * Read from the arguments on each access and asserted non-null; the PaymentLauncher must be
     * passed under "launcher", as PaymentListViewModel's OpenPayment effect does.
     */
    private val launcher: PaymentLauncher
        get() = requireArguments().getParcelable("launcher")!!
    private val viewModel: MfsPaymentViewModel by viewModel { parametersOf(launcher) }
    private val navigationResultManager: NavigationResultManager by inject()
    private val decimalFormatter: DecimalFormatter by inject()
    /**
     * Typing and drop-down taps go to onDataInput, which either refreshes the pay button or opens
     * the drop-down's choices.
     */
    private val adapter = MfsPaymentAdapter { viewModel.onDataInput(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The launcher's title is shown until the form's service name arrives in
            // OnFormLaunched.
            mfsPaymentToolbar.title = launcher.service.title
            mfsPaymentToolbar.setNavigationIcon(R.drawable.ic_mfs_back)
            mfsPaymentToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            mfsPaymentFromPhoneInput.setLabel(getString(R.string.mfs_payment_from_text))
            mfsPaymentInputFields.adapter = adapter
            mfsPaymentBtn.makePrimary()
            mfsPaymentBtn.setText(R.string.mfs_payment_btn)
            // Stays disabled until the view model posts a PaymentBtnState with every input field
            // filled.
            mfsPaymentBtn.isEnabled = false
            mfsPaymentBtn.setOnSafeClickListener { viewModel.onPaymentBtnClick() }
        }
        // The picker dialog returns its choice under this request key; a bundle without the item
        // is ignored.
        setFragmentResultListener(PickItemDialogFragment.PICK_ITEM_DIALOG_FRAGMENT_REQUEST_KEY) { _, bundle ->
            bundle.getParcelable<PickItemUi>(PickItemDialogFragment.PICK_ITEM_DIALOG_FRAGMENT_BUNDLE_KEY)?.let(viewModel::onPickItemSelected)
        }
        // Paying or cancelling in ConfirmPaymentFragment arrives here; any answer other than the
        // action button only re-enables the pay button.
        navigationResultManager.observeResult<ConfirmResult>(ConfirmPaymentFragment.RESULT_KEY)
            .onEach(viewModel::onConfirmResult)
            .launchWithLifecycle(viewLifecycleOwner)
        viewModel.viewState.observe(viewLifecycleOwner, EventObserver(::onViewState))
        // Called on every view creation, so whenever the view is rebuilt the form is fetched again
        // and its fields are refilled from the launcher.
        viewModel.onLaunch()
    }

    private fun onViewState(state: ViewState<MfsPaymentViewState>) {
        // Loading shows the bar and disables pay, so a second request cannot start while one runs;
        // every other state hides the bar.
        binding.mfsPaymentProgressBar.isVisible = state is ViewState.Loading
        when (state) {
            is ViewState.Loading -> binding.mfsPaymentBtn.isEnabled = false
            is ViewState.Data -> onStateChanged(state.data)
            is ViewState.Error -> {
                // A failure re-enables pay so the user can retry without waiting for a new
                // PaymentBtnState.
                binding.mfsPaymentBtn.isEnabled = true
                showSnackBar(state.error.message ?: getString(R.string.mfs_result_failure_title))
            }
        }
    }

    private fun onStateChanged(state: MfsPaymentViewState) {
        // Looked up once for the navigation branches below.
        val navController = findNavController()
        when (state) {
            // Hides only the bar; the pay button keeps its state until a PaymentBtnState or an
            // Error arrives.
            MfsPaymentViewState.HideLoader -> binding.mfsPaymentProgressBar.isVisible = false
            is MfsPaymentViewState.OnFormLaunched -> with(binding) {
                // Replaces the launcher's title with the form's name, which the view model already
                // falls back to the launcher's title when empty.
                mfsPaymentToolbar.title = state.serviceName
                // The source number is shown formatted and cannot be tapped; the helper line
                // formats its balance with the same template the view model uses for sums.
                mfsPaymentFromPhoneInput.setText(state.paymentSource.fromPhone.toPhoneFormat(), isClickable = false)
                mfsPaymentFromPhoneInput.setHelperText(
                    getString(R.string.mfs_amount_text, decimalFormatter.format(state.paymentSource.balance.toBigDecimal()))
                )
                // A pick later changes its field object in place rather than supplying a new list,
                // so that change is redrawn through FieldUpdated's notifyItemChanged with a
                // payload.
                adapter.submitList(state.fields)
            }
            is MfsPaymentViewState.FieldUpdated -> adapter.notifyItemChanged(state.position, MfsPaymentPayload.FIELD_TEXT_UPDATED)
            is MfsPaymentViewState.PaymentBtnState -> binding.mfsPaymentBtn.isEnabled = state.isEnabled
            is MfsPaymentViewState.PickItemDataReady -> navController.safeNavigate(
                HubDirections(R.id.toPickItemDialogFragment, bundleOf(
                    "title" to state.title,
                    "pickItems" to state.pickItems.map { PickItemUi(it.code, it.title, it.code == state.selectedItemCode) }.toTypedArray(),
                    "selectedItem" to state.pickItems.firstOrNull { it.code == state.selectedItemCode }?.let { PickItemUi(it.code, it.title, true) },
                ))
            )
            is MfsPaymentViewState.NavigateToConfirmPaymentDialog ->
                navController.safeNavigate(HubDirections(R.id.toConfirmPaymentFragment, bundleOf("launcher" to state.launcher)))
            is MfsPaymentViewState.PaymentCalculated ->
                navController.safeNavigate(HubDirections(R.id.toCodeValidationFragment, bundleOf("launcher" to CodeValidationLauncher(state.operation))))
            is MfsPaymentViewState.NavigateToResultPage -> navController.safeNavigate(MfsNavGraphDirections.toResultFragment(state.launcher))
        }
    }
}
