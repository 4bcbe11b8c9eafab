/*
 * Shows the autopay information page in a WebView under a header whose left icon pops the
 * navigation back stack. onViewCreated sets up the header first and then loads the fixed page URL
 * with cookies and attaches the callback handling. onDestroyView tears the WebView down before
 * calling super.onDestroyView().
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.FragmentAboutAutocompleteBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener

class AutoPayAboutFragment :
    BaseFragment<FragmentAboutAutocompleteBinding>(FragmentAboutAutocompleteBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initWebView()
    }

    /**
     * Both helpers get null as their first argument, and the page address is fixed here.
     */
    private fun initWebView() {
        viewBinding.webView.initWebWithCookie(
            null,
            "https://operator.example/services/d/autopay",
            context
        )
        viewBinding.webView.initWebViewWithCallback(null)
    }

    private fun setupViews() {
        viewBinding.headerView.leftIcon?.safeClickListener { findNavController().popBackStack() }
        viewBinding.headerView.setTitle(text = getString(R.string.autocompletion_title))
    }

    /**
     * Clears history and loads about:blank so the page stops, then removes child views and
     * destroys the WebView, all before super.onDestroyView() runs.
     */
    override fun onDestroyView() {
        viewBinding.webView.clearHistory()
        viewBinding.webView.loadUrl("about:blank")
        viewBinding.webView?.let {
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroyView()
    }

}
