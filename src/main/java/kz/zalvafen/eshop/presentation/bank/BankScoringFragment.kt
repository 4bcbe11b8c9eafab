/*
 * Shows the bank's page for a new order in a web view and reacts to the states that
 * BankScoringViewModel posts while it follows that order's status. The observer is attached first,
 * and then the view model is started with the order id from the arguments. BankPageOpened loads
 * its URL. OrderRefused swaps the page for the failed layout. OrderAccepted moves on to the
 * order's details, marked as a new order. The toolbar's navigation and the home button both lead
 * to the main page.
 */
package kz.zalvafen.eshop.presentation.bank

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kz.zalvafen.core.ui.extension.setOnSafeClickListener
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentBankScoringBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.presentation.cart.CartFragment.Companion.ORDER_ID
import kz.zalvafen.eshop.presentation.extentions.makePrimary
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.orders.details.OrderDetailsFragment
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A new order's payment (argument orderId): the bank's page in a web view (the scoring of
 * instalments, or the card payment) until the order is accepted, then the order's details; a
 * refusal offers the way back to the catalogue.
 */
class BankScoringFragment : EshopBaseFragment<FragmentBankScoringBinding>(
    FragmentBankScoringBinding::inflate, R.layout.fragment_bank_scoring
) {

    /**
     * The view model outlives a view drawn anew, so its single polling job keeps running across a
     * screen turn.
     */
    private val viewModel: BankScoringViewModel by viewModel()

    /**
     * JavaScript is switched on for the bank's page below, and the annotation silences the lint
     * warning that this raises.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            fragmentBankScoringWebView.settings.javaScriptEnabled = true
            // With a plain WebViewClient set, links that the bank's page follows load inside this
            // web view instead of going to a browser.
            fragmentBankScoringWebView.webViewClient = WebViewClient()
            // Leaving never returns to the cart; it always goes to the main page.
            fragmentBankScoringTopAppBar.setNavigationOnClickListener { toMainPage() }
            fragmentBankScoringHomeButton.makePrimary()
            fragmentBankScoringHomeButton.setOnSafeClickListener { toMainPage() }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // The loading overlay is shown only for Loading, so an Error or any Data state
                // hides it.
                fragmentBankScoringLoadingLayout.isVisible = state is ViewState.Loading
                when (state) {
                    is ViewState.Data -> when (val data = state.data) {
                        is BankScoringViewState.BankPageOpened -> {
                            // The view model posts BankPageOpened only when the URL differs from
                            // the last one, so the page reloads only for a new URL or when a new
                            // view receives the kept state.
                            fragmentBankScoringWebView.isVisible = true
                            fragmentBankScoringWebView.loadUrl(data.url)
                        }
                        // Nothing here hides the failed layout again once it is shown.
                        BankScoringViewState.OrderRefused -> {
                            fragmentBankScoringWebView.isVisible = false
                            fragmentBankScoringFailedLayout.isVisible = true
                        }
                        is BankScoringViewState.OrderAccepted -> findNavController().navigate(
                            R.id.action_bank_scoring_page_to_order_details_page,
                            bundleOf(ORDER_ID to data.orderId, OrderDetailsFragment.IS_NEW_ORDER to true),
                        )
                    }
                    is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                    is ViewState.Loading -> Unit
                }
            }
        }
        // If the arguments are missing, requireArguments throws; if ORDER_ID is absent, getLong
        // gives 0. Once polling has started, a second call does nothing, so a turned screen starts
        // no second poll.
        viewModel.onBankScoringPageLaunched(requireArguments().getLong(ORDER_ID))
    }

    /**
     * This is the single exit, used by both the toolbar and the home button.
     */
    private fun toMainPage() {
        findNavController().navigate(R.id.action_bank_scoring_page_to_main_page)
    }
}
