/*
 * Shows a promo's web page in a WebView, reading the page address from the fragment arguments, and
 * tears the WebView down when the view goes away. onViewCreated wires the header's back icon to
 * pop the navigation stack, then starts loading. onDestroyView blanks and destroys the WebView
 * before calling the base class.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentStockDetailBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks.model.StockWebDetailARG
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie

class StockDetailWebViewFragment : BaseFragment<FragmentStockDetailBinding>(
    FragmentStockDetailBinding::inflate
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initWebView()
    }

    private fun setListeners() = with(viewBinding) {
        headerViewWebView.leftIcon?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Nothing loads if the arguments hold no StockWebDetailARG under this key. The cookie setup
     * gets the url, then the callback setup follows; both are given the shimmer view.
     */
    private fun initWebView() = with(viewBinding) {
        (arguments?.getParcelable<StockWebDetailARG>("ARG_STOCK_WITH_LINK_DETAIL"))?.let { webDetail ->
            webView.initWebWithCookie(
                webShimmerView.root,
                url = webDetail.url
            )
            webView.initWebViewWithCallback(webShimmerView.root)
        }
    }

    override fun onDestroyView() = with(viewBinding) {
        webView.clearHistory();
        // Swaps the shown page for a blank one before the WebView is destroyed below.
        webView.loadUrl("about:blank");

        if (webView != null) {
            frameLayoutWebView.removeAllViews()
            webView.removeAllViews()
            webView.destroy()
        }

        // Runs last, so the cleanup above still works on the live views.
        super.onDestroyView()
    }
}
