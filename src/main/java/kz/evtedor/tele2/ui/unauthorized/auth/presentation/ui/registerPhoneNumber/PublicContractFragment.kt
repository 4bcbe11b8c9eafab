/*
 * Shows a contract page in a WebView, loading the URL passed under "ARG_URL" and returning to the
 * previous screen when the header's left icon is tapped. When the view is torn down, the WebView
 * is blanked, detached from its container and destroyed before the base class finishes.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import kz.evtedor.tele2.databinding.FragmentPublicContractBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie

class PublicContractFragment :
    BaseFragment<FragmentPublicContractBinding>(FragmentPublicContractBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        initWebView()
    }

    private fun setClickListeners() {
        viewBinding.headerView.leftIcon?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initWebView() {
        // requireArguments throws when the fragment has no arguments; a missing key yields null,
        // which is loaded as an empty string.
        val contractUrl = requireArguments().getString("ARG_URL")
        viewBinding.webView.initWebWithCookie(
            null,
            contractUrl ?: "",
            context
        )
        // Runs after the cookie-based load, with no loader view.
        viewBinding.webView.initWebViewWithCallback(loader = null)
    }

    /**
     * Performed ahead of super.onDestroyView so the WebView is reached through viewBinding before
     * the base teardown.
     */
    override fun onDestroyView() {
        with(viewBinding.webView) {
            clearHistory()
            loadUrl("about:blank")
        }
        if (viewBinding.webView != null) {
            // The container is emptied before destroy so the WebView is no longer attached when it
            // is destroyed.
            viewBinding.frameLayoutWebView.removeAllViews()
            viewBinding.webView.removeAllViews()
            viewBinding.webView.destroy()
        }
        super.onDestroyView()
    }
}
