/*
 * Shows an agreement page in a WebView with a progress bar, taking the URL from the fragment
 * arguments, and tears that WebView down when the view goes away. The page is loaded in onStart,
 * and the header's back icon pops the navigation stack. onDestroyView blanks and destroys the
 * WebView before calling super.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.games.fortuneWheel

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentAgreementWebViewFortuneBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreFragment
import kz.evtedor.tele2.utils.initWebWithCookie

@Deprecated("Use solution from feature:agreement module")
class OpenAgreementWebViewFragment :
    BindingCoreFragment<FragmentAgreementWebViewFortuneBinding>(
        FragmentAgreementWebViewFortuneBinding::inflate
    ) {

    private val fortuneWheelRootView get() = viewBinding.fragmentAgreementWebViewFortuneFrameLayout
    private val fortuneWheelWebView get() = viewBinding.webView
    
    private fun initWebView() {
        // Without this argument initWebView does nothing and the WebView stays empty. Because
        // loading happens in onStart, it runs again each time the fragment is restarted.
        val agreementUrl = arguments?.getString("ARG_FORTUNE_WHEEL_AGREEMENT_URL")

        if (agreementUrl != null) {
            fortuneWheelWebView.initWebWithCookie(viewBinding.progressBar, agreementUrl, context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    override fun onStart() {
        super.onStart()

        initWebView()
    }


    private fun setListeners() {
        viewBinding.headerView.leftIcon?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        fortuneWheelWebView.clearHistory()
        // Clearing history and loading the blank page first drops the shown content while the
        // WebView is still attached.
        fortuneWheelWebView.loadUrl(ABOUT_BLANK)

        fortuneWheelWebView?.run {
            // The WebView is taken out of its parent layout before destroy(), so destroy() runs on
            // a detached view.
            fortuneWheelRootView.removeAllViews()
            this.removeAllViews()
            this.destroy()
        }
        super.onDestroyView()
    }
}
