/*
 * Runs the sum form of a phone-balance withdrawal to a card. The user's sum goes straight to view
 * model methods. The ViewState the view model sends back is applied in onStateChanged. Launch
 * fills the source field and suggestions, fee states update the helper text, and
 * TransferCalculated opens the web page with the operation under
 * SimToCardWebViewFragment.OPERATION. The handled field and once make sure a state that leads to
 * navigation acts only the first time the same object arrives. This matters because the view model
 * delivers its last state again when the page returns.
 */
package kz.zalvafen.finance.presentation.transfer.sim_to_card

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.safeNavigate
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.core.ui.formatter.DecimalFormatter
import kz.zalvafen.core.ui.model.ViewState
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentSimToCardBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment
import kz.zalvafen.finance.presentation.customview.SumSuggestions
import kz.zalvafen.finance.presentation.extensions.makePrimary
import kz.zalvafen.finance.presentation.main.HubDirections
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A withdrawal from the phone balance to a bank card: the sum (1 000 to 100 000) and its fee; the
 * card is entered on the bank's page that follows ([SimToCardWebViewFragment]), then the SMS code.
 */
class SimToCardFragment : BaseMfsFragment<FragmentSimToCardBinding>(
    FragmentSimToCardBinding::inflate,
    R.layout.fragment_sim_to_card
) {
    private val viewModel: SimToCardViewModel by viewModel()
    private val decimalFormatter: DecimalFormatter by inject()
    private lateinit var suggestions: SumSuggestions

    /** The state last acted on: the view model keeps its last state, which comes again when the page is back in view. */
    private var handled: SimToCardViewState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            simToCardToolbar.setTitle(R.string.mfs_sim_to_card_transfer)
            simToCardToolbar.setNavigationIcon(R.drawable.ic_mfs_back)
            simToCardToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            simToCardFromInput.setLabel(getString(R.string.mfs_phone_payment_from_text))
            simToCardMoneyInput.setLabel(getString(R.string.mfs_amount))
            simToCardMoneyInput.setHelperText(amountHelperText())
            // This listener reads suggestions only when it fires, and suggestions is assigned a
            // few lines below, before any input can arrive.
            simToCardMoneyInput.setOnMoneyInputListener {
                suggestions.clear()
                // Empty or non-integer text reaches the view model as null.
                viewModel.onMoneyInput(it?.toIntOrNull())
            }
            suggestions = SumSuggestions(simToCardSuggestions, { amountText(it.toDouble()) }) { sum ->
                simToCardMoneyInput.setText(sum.toString())
                viewModel.onMoneyInput(sum)
            }
            simToCardContinueBtn.makePrimary()
            simToCardContinueBtn.setText(R.string.mfs_continue)
            simToCardContinueBtn.isEnabled = false
            simToCardContinueBtn.setOnSafeClickListener { viewModel.onContinueBtnClick() }
        }
        // The observer is registered with no one-shot wrapper, so a new view gets the latest state
        // again. That replay is why once exists.
        viewModel.viewState.observe(viewLifecycleOwner, ::onViewState)
        // handled lives on the fragment, not on its view. When the user comes back from the web
        // page to the same fragment instance, handled is already set, so onLaunch is not sent
        // again.
        if (savedInstanceState == null && handled == null) viewModel.onLaunch()
    }

    private fun onViewState(state: ViewState<SimToCardViewState>) {
        binding.simToCardTransferProgress.isVisible = state is ViewState.Loading
        when (state) {
            is ViewState.Loading -> binding.simToCardContinueBtn.isEnabled = false
            is ViewState.Data -> onStateChanged(state.data)
            is ViewState.Error -> {
                // After an error the continue button is enabled again for a retry. A null message
                // falls back to the generic failure text.
                binding.simToCardContinueBtn.isEnabled = true
                showSnackBar(state.error.message ?: getString(R.string.mfs_result_failure_title))
            }
        }
    }

    private fun onStateChanged(state: SimToCardViewState) = with(binding) {
        when (state) {
            is SimToCardViewState.Launch -> {
                simToCardFromInput.setText(state.suggestion.phoneNumber, isClickable = false)
                simToCardFromInput.setHelperText(getString(R.string.mfs_phone_balance, amountText(state.suggestion.balance)))
                suggestions.show(state.suggestion.sums)
            }
            is SimToCardViewState.ContinueBtnStateChanged -> simToCardContinueBtn.isEnabled = state.isEnabled
            is SimToCardViewState.FeeCalculated -> simToCardMoneyInput.setHelperText(
                state.fee?.toDoubleOrNull()?.let { getString(R.string.mfs_commission_text, amountText(it)) }
                    ?: amountHelperText()
            )
            is SimToCardViewState.ShowWarningPage -> once(state) {
                findNavController().safeNavigate(HubDirections(R.id.toWarningBottomSheetFragment, bundleOf("launcher" to state.launcher)))
            }
            is SimToCardViewState.TransferCalculated -> {
                // The button is enabled before leaving, so it works when the user returns to this
                // page.
                simToCardContinueBtn.isEnabled = true
                once(state) {
                    findNavController().safeNavigate(
                        HubDirections(R.id.toSimToCardWebViewFragment, bundleOf(SimToCardWebViewFragment.OPERATION to state.operation))
                    )
                }
            }
        }
    }

    /**
     * once compares by identity (===), not by data-class equality. A freshly built state with
     * equal fields still acts, for example a second TransferCalculated after another click. Only
     * the very same object delivered again is skipped.
     */
    private fun once(state: SimToCardViewState, action: () -> Unit) {
        if (handled === state) return
        handled = state
        action()
    }

    /** The sums a withdrawal may take (the view model's bounds). */
    private fun amountHelperText(): String = getString(
        R.string.mfs_sim_to_card_amount_helper_text, decimalFormatter.formatText("1000"), decimalFormatter.formatText("100000")
    )

    /**
     * The Double goes through BigDecimal to the injected formatter, and the result is wrapped in
     * mfs_amount_text.
     */
    private fun amountText(amount: Double): String =
        getString(R.string.mfs_amount_text, decimalFormatter.format(amount.toBigDecimal()))
}
