/*
 * Shows a public offer document in a WebView through a fixed viewer address and pops back when the
 * header's left icon is tapped. The page is loaded again on every start because stopping blanks it
 * and clears history and cache. WebView timers are paused on stop and resumed both on start and
 * before destroy.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import kz.evtedor.tele2.databinding.FragmentTermsBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseFragment
import kz.lanvifen.deprecated.core_application.utils.extensions.init

class TermsFragment : BaseFragment<FragmentTermsBinding>(FragmentTermsBinding::inflate) {
    companion object {
        private const val configUrl =
            "https://docs.google.com/viewer?url=https://files.carrier.example/files/documents/public-offer.pdf.pdf"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    override fun onStart() {
        super.onStart()
        viewBinding.webView.onResume()
        viewBinding.webView.resumeTimers()
        // Loaded here rather than once in onViewCreated, because onStop replaces the page with a
        // blank one.
        initWebViewView()
    }

    private fun setListeners() = with(viewBinding) {
        headerView.leftIcon?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initWebViewView() {
        viewBinding.webView.init(configUrl)
    }

    override fun onStop() {
        // History, cache and page are cleared before pausing, so the document is
        // not kept once the screen stops.
        viewBinding.webView.clearHistory()
        viewBinding.webView.clearCache(true)
        viewBinding.webView.loadUrl("about:blank")
        viewBinding.webView.onPause()
        viewBinding.webView.removeAllViews()
        viewBinding.webView.pauseTimers()
        super.onStop()
    }

    override fun onDestroyView() {
        // WebView timers are process-wide, so they are resumed before destroy rather than left
        // paused by onStop.
        viewBinding.webView.resumeTimers()
        viewBinding.webView.destroy()
        super.onDestroyView()
    }
}
