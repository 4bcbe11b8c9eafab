/*
 * Shows the bank's payment page for a number order inside a WebView and, once the order is
 * accepted, moves on to the success page. onViewCreated sets up the web view and the back button.
 * It then observes BankScoringViewModel's state and asks it to open the bank page for an order id.
 * A nonzero ORDER_ID argument is used as the id. Otherwise ORDER_TYPE_ARG picks which local
 * store's saved order id to use. Loading shows the overlay, a bank URL is loaded into the web
 * view, and refusals or errors appear as snackbars while the page stays open.
 */
package kz.zalvafen.eshop.presentation.mnp.cart.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import kz.zalvafen.eshop.R
import kz.zalvafen.eshop.databinding.FragmentPaymentBinding
import kz.zalvafen.eshop.domain.models.ViewState
import kz.zalvafen.eshop.domain.models.order.OrderType
import kz.zalvafen.eshop.domain.repository.MnpLocalStorageRepository
import kz.zalvafen.eshop.domain.repository.MobileNumbersLocalStorageRepository
import kz.zalvafen.eshop.presentation.bank.BankScoringViewModel
import kz.zalvafen.eshop.presentation.bank.BankScoringViewState
import kz.zalvafen.eshop.presentation.cart.CartFragment.Companion.ORDER_ID
import kz.zalvafen.eshop.presentation.extentions.showColoredSnackBar
import kz.zalvafen.eshop.presentation.verification.ORDER_TYPE_ARG
import kz.zalvafen.eshop.presentation.navigation.mnp.PaymentPageNavigator
import kz.zalvafen.eshop.presentation.theme.EshopBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A number order's payment on the bank's page (argument orderId; without it, the last order of
 * orderType this buyer made); once the order is paid, the success page.
 */
class PaymentFragment : EshopBaseFragment<FragmentPaymentBinding>(FragmentPaymentBinding::inflate, R.layout.fragment_payment) {

    private val viewModel: BankScoringViewModel by viewModel()
    private val mnpLocalStorageRepository: MnpLocalStorageRepository by inject()
    private val mobileNumbersLocalStorageRepository: MobileNumbersLocalStorageRepository by inject()
    /**
     * Koin's inject is lazy, so findNavController() runs only on first use, from the back button
     * or an accepted order, after the fragment sits in its nav host.
     */
    private val navigator: PaymentPageNavigator by inject { parametersOf(findNavController()) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lint warning for this line is silenced by the annotation on onViewCreated.
        binding.fragmentPaymentWebView.settings.javaScriptEnabled = true
        // Setting a WebViewClient makes links and redirects load inside this web view rather than
        // being handed to another app.
        binding.fragmentPaymentWebView.webViewClient = WebViewClient()
        binding.fragmentPaymentTopAppBar.setNavigationOnClickListener { navigator.navigate(PaymentPageNavigateOption.NavigateBack) }
        // The overlay is visible only in Loading; every Data or Error state hides it.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.fragmentPaymentLoadingLayout.isVisible = state is ViewState.Loading
            when (state) {
                is ViewState.Data -> when (val data = state.data) {
                    is BankScoringViewState.BankPageOpened -> {
                        // Only this branch makes the web view visible, on the first bank URL.
                        binding.fragmentPaymentWebView.isVisible = true
                        binding.fragmentPaymentWebView.loadUrl(data.url)
                    }
                    is BankScoringViewState.OrderAccepted -> navigator.navigate(PaymentPageNavigateOption.NavigateToPaymentSuccessPage)
                    // A refusal keeps the user on this page with a generic warning; nothing
                    // navigates.
                    BankScoringViewState.OrderRefused -> showColoredSnackBar(getString(R.string.eshop_something_went_wrong_warning))
                }
                is ViewState.Error -> showColoredSnackBar(state.error.message.toString())
                is ViewState.Loading -> Unit
            }
        }
        // This runs on every view creation, so coming back to this page asks for the bank page
        // again.
        viewModel.onBankScoringPageLaunched(orderId())
    }

    /**
     * getLong gives 0 for a missing key, so a missing or zero ORDER_ID falls through to the stored
     * ids; ORDER_ID 1520 is used as is. requireArguments throws when the fragment has no
     * arguments.
     */
    private fun orderId(): Long = requireArguments().getLong(ORDER_ID).takeIf { it != 0L }
        ?: when (BundleCompat.getSerializable(requireArguments(), ORDER_TYPE_ARG, OrderType::class.java)) {
            OrderType.MNP -> mnpLocalStorageRepository.getMnpOrderId()
            // A missing order type counts as a sale, so the number-sale order id is used.
            OrderType.SALE, null -> mobileNumbersLocalStorageRepository.getNumberSaleOrderId()
        }
}
