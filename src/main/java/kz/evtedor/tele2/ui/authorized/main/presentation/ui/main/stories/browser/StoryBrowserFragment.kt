/*
 * Displays a story's web page: the launcher supplies the header title and URL, the WebView loads
 * that URL with DOM storage on, and tapping the header pops the navigation back stack.
 * onViewCreated wires the listener before loading the page, and onDestroyView tears the WebView
 * down before the view is released.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.browser

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.navigation.fragment.findNavController

import kz.evtedor.tele2.databinding.FragmentStoryBrowserBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BindingCoreFragment
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.model.StoriesBrowserLauncher
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie

class StoryBrowserFragment : BindingCoreFragment<FragmentStoryBrowserBinding>(FragmentStoryBrowserBinding::inflate) {

    // Falls back to the host activity's extras when the fragment arguments carry no launcher
    private val launcher: StoriesBrowserLauncher
        get() = arguments?.getParcelable<StoriesBrowserLauncher>("launcher") ?: activity?.intent?.extras?.getParcelable<StoriesBrowserLauncher>("launcher")!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initView(launcher)
    }

    private fun setListeners() {
        viewBinding.headerView.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * A missing title or URL becomes an empty string instead of failing. DOM storage is switched
     * on before the first load, so the page can use web storage from the start. The shimmer root
     * goes to both helpers along with the WebView, and onViewCreated ignores the returned WebView.
     */
    private fun initView(data: StoriesBrowserLauncher?): WebView = with(viewBinding) {
        headerView.setTitle(data?.title ?: "")
        val webView = webView
        webView.settings.domStorageEnabled = true
        webView.initWebWithCookie(
            viewBinding.webShimmerView.root,
            data?.url ?: ""
        )

        initWebViewWithCallback(webView, viewBinding.webShimmerView.root)
        webView
    }

    /**
     * The page is blanked and its history cleared, then the WebView is detached from its container
     * and destroyed, all before super.onDestroyView while viewBinding is still usable.
     */
    override fun onDestroyView() {
        viewBinding.webView.clearHistory()
        viewBinding.webView.loadUrl("about:blank")
        viewBinding.webView?.run {
            viewBinding.frameLayoutWebView.removeAllViews()
            viewBinding.webView.removeAllViews()
            viewBinding.webView.destroy()
        }
        super.onDestroyView()
    }
}
