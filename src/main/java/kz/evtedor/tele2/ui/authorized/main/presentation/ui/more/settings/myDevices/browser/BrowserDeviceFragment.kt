/*
 * Shows the page named by the "ARG_URL" argument in a WebView, with a header back button that pops
 * the navigation stack. The WebView is resumed and loads the URL on every start, and it is wiped,
 * blanked and paused on every stop. It is destroyed with the view. Because stop loads a blank
 * page, coming back to the screen loads the URL again.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.myDevices.browser

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentDeviceBrowserBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.init

class BrowserDeviceFragment : BindingCoreFragment<FragmentDeviceBrowserBinding>(
    FragmentDeviceBrowserBinding::inflate
) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        // Undoes the pauseTimers from onStop. That call pauses timers for every WebView in the
        // process, not only this one.
        viewBinding.webView.onResume()
        viewBinding.webView.resumeTimers()
        // Runs on each start and replaces the blank page loaded in onStop.
        initWebView()
    }

    private fun setListeners() {
        with(viewBinding.headerView) {
            leftIcon?.setOnClickListener { findNavController().popBackStack() }
        }
    }

    private fun initWebView() {
        with(viewBinding) {
            // If the argument is absent, nothing is loaded and the progress bar stays visible.
            arguments?.getString("ARG_URL")?.let {
                webView.init(it)
            }

            // The client is set after init starts loading. It is created again on each start.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressBar?.visibility = View.GONE
                }
            }
        }
    }

    override fun onStop() {
        with(viewBinding) {
            // Teardown clears history and cache, including disk files, blanks the page and stops
            // timers; the WebView itself is released in onDestroyView.
            webView.clearHistory()
            webView.clearCache(true)
            webView.loadUrl("about:blank")
            webView.onPause()
            webView.removeAllViews()
            webView.pauseTimers()
        }
        super.onStop()
    }

    override fun onDestroyView() {
        // Timers are resumed before destroy, because the global pause from onStop would otherwise
        // stay in effect for any other WebView.
        viewBinding.webView.resumeTimers()
        viewBinding.webView.destroy()
        super.onDestroyView()
    }
}
