/*
 * Shows a web page whose URL comes from the intent extra "EXTRA_DATA". onCreate binds the layout,
 * makes the header's left icon close the screen, and then sets up the web view with cookies and a
 * loading callback that both use the shimmer view. Closing plays a right-to-left transition, and
 * onDestroy clears the WebView before the activity is torn down.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.carryOverData

import android.os.Bundle

import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ActivityCarryOverDataBinding
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener

class UniversalWebViewActivity :
    BaseAuthorizedActivity(R.layout.activity_carry_over_data) {

    private lateinit var viewBinding: ActivityCarryOverDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout id goes to the base class, so this binds to the existing container view
        // instead of inflating a new one.
        viewBinding = ActivityCarryOverDataBinding.bind(findViewById(R.id.container))
        setListeners()
        setupWebView()
    }

    private fun setListeners() {
        viewBinding.headerView.leftIcon?.safeClickListener { finish() }
    }

    private fun setupWebView() {
        val url = intent.extras?.getString("EXTRA_DATA")
        // A missing extra becomes an empty URL through orEmpty.
        viewBinding.webView.initWebWithCookie(viewBinding.webShimmerView.root, url.orEmpty(), this)
        initWebViewWithCallback(viewBinding.webView, viewBinding.webShimmerView.root)
    }

    override fun finish() {
        super.finish()
        rightToLeft()
    }

    override fun onDestroy() {
        // The web view's history and cache are cleared and it is pointed at a blank page before
        // destroy, all before super.onDestroy.
        viewBinding.webView?.let { webView ->
            webView.clearHistory()
            webView.clearCache(true)
            webView.loadUrl("about:blank")
            webView.removeAllViewsInLayout()
            webView.destroy()
        }
        super.onDestroy()
    }
}
