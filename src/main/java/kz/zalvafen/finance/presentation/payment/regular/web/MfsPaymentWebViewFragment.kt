/*
 * Shows a payment page inside a WebView, loading the address passed in the "link" argument. The
 * close icon pops this page off the navigation stack. JavaScript is switched on before the page
 * loads.
 */
package kz.zalvafen.finance.presentation.payment.regular.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import kz.zalvafen.finance.R
import kz.zalvafen.finance.databinding.FragmentMfsPaymentWebViewBinding
import kz.zalvafen.finance.presentation.binding.base.BaseMfsFragment

/** A payment the hub's operation opens as a web page (mfsPaymentWebViewFragment, argument "link"); the close icon leaves it. */
class MfsPaymentWebViewFragment : BaseMfsFragment<FragmentMfsPaymentWebViewBinding>(
    FragmentMfsPaymentWebViewBinding::inflate,
    R.layout.fragment_mfs_payment_web_view
) {
    /**
     * Suppresses the lint warning raised by turning JavaScript on below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns to whatever page opened this one.
        binding.mfsPaymentWebViewCloseIcon.setOnClickListener { findNavController().navigateUp() }
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // With a WebViewClient set, links the page follows load in this WebView rather than
            // being handed to another app.
            webViewClient = WebViewClient()
            // A missing argument becomes an empty string rather than null.
            loadUrl(requireArguments().getString("link").orEmpty())
        }
    }
}
