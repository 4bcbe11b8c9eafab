/*
 * Runs a payment form inside a WebView. On view creation it reads the refill request and amount
 * from the arguments and passes them to EpayPaymentViewModel, which emits a target URL and form
 * body that the fragment POSTs into the WebView. Each finished page load is sent back to the view
 * model, which decides whether it is the success or failure return page. Either outcome shows a
 * message and pops back. The WebView is torn down before the parent's onDestroyView runs.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.R
import kz.evtedor.tele2.common.analytics.BalanceRefillAnalytics
import kz.evtedor.tele2.databinding.FragmentEpayPaymentBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.RefillBalanceResultDTO
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.init
import kz.zalvafen.core.domain.util.ext.empty
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class EpayPaymentFragment :
    BaseFragment<FragmentEpayPaymentBinding>(FragmentEpayPaymentBinding::inflate) {

    private val viewModel: EpayPaymentViewModel by viewModel()

    private val balanceRefillAnalytics by inject<BalanceRefillAnalytics>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        // This runs once per view, so the form is built and posted once for each WebView.
        observeViewModel()

        // If arguments is missing, both values are null and the view model receives nulls instead
        // of failing here.
        val data = arguments?.getParcelable<RefillBalanceResultDTO>("EXTRA_DATA")
        val amount = arguments?.getString("ARG_EXTRA_AMOUNT")

        // The observers are registered above, so the events this call emits already have listeners
        // attached.
        viewModel.onViewCreated(data, amount)
    }

    private fun setListeners() {
        // leftIcon is nullable, so if it is absent no back handler is installed.
        viewBinding.headerView.leftIcon
            ?.setOnClickListener {
                findNavController().popBackStack()
            }
    }

    private fun observeViewModel() {
        // Each emission posts the form again and replaces the WebViewClient.
        viewModel.postUrl.observe(viewLifecycleOwner) {
            initWebView(it)
        }
        viewModel.paymentSuccess.observe(viewLifecycleOwner) {
            balanceRefillAnalytics.onResultPageNavigation()
            successMessage(getString(R.string.refill_balance_success_result))
            findNavController().popBackStack()
        }
        viewModel.paymentError.observe(viewLifecycleOwner) {
            error(getString(R.string.refill_balance_failure_result))
            findNavController().popBackStack()
        }
    }

    /**
     * first is the target URL and second is the encoded form body, sent as bytes in a POST
     * request. The client is assigned after postUrl is issued, and every page finish, including
     * the return pages from the payment site, forwards its URL to the view model.
     */
    private fun initWebView(data: Pair<String, String>) {
        viewBinding.webView.apply {
            init(String.empty)
            postUrl(data.first, data.second.toByteArray())

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // url can be null, and the view model compares it as is.
                    viewModel.onPageFinished(url)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Tear down the payment page so no state stays in the WebView
        with(viewBinding.webView) {
            clearHistory()
            clearCache(true)
            // The blank page replaces the payment page before the WebView is paused and destroyed.
            // destroy() comes last because the WebView must not be used after it.
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            destroy()
        }
        // The parent's onDestroyView is called only after the WebView teardown.
        super.onDestroyView()
    }
}
