/*
 * Opens a web page for tariff conditions passed in the launching intent, inside an authorized
 * screen with a back button in the header. onCreate binds the layout, sets the back listener and
 * then configures the WebView. onDestroy detaches and destroys the WebView before the base
 * teardown.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition

import android.os.Bundle
import kz.evtedor.tele2.R
import kz.evtedor.tele2.databinding.ActivityTariffConditionBinding
import kz.evtedor.tele2.ui.authorized.main.data.models.tariff.TariffConditionsData
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.UIMagicDiscountCheck
import kz.evtedor.tele2.utils.initWebViewWithCallback
import kz.evtedor.tele2.utils.initWebWithCookie
import kz.lanvifen.deprecated.core_application.utils.extensions.safeClickListener
import kz.zalvafen.core.domain.util.ext.empty

class TariffConditionActivity :
    BaseAuthorizedActivity(R.layout.activity_tariff_condition) {
    private lateinit var viewBinding: ActivityTariffConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTariffConditionBinding.bind(findViewById(R.id.container))
        setListeners()
        setupWebView()
    }

    private fun setListeners() {
        viewBinding.headerView.leftIcon?.safeClickListener { finish() }
    }

    private fun setupWebView() {
        // EXTRA_DATA must be a TariffConditionsData; if it is missing, the non-null cast throws. A
        // null url is loaded as an empty string.
        val webUrl = intent.extras?.get("EXTRA_DATA") as TariffConditionsData
        val magic = intent.extras?.get("ARG_IS_MAGIC_DISCOUNT") as UIMagicDiscountCheck?
        val url = webUrl.url ?: ""

        viewBinding.headerView.setTitle(String.empty)

        with(viewBinding.webView) {
            initWebWithCookie(
                this,
                viewBinding.webShimmerView.root,
                url, context = this@TariffConditionActivity
            )
            initWebViewWithCallback(
                this,
                viewBinding.webShimmerView.root,
            )
        }
    }

    override fun finish() {
        super.finish()
        rightToLeft()
    }


    override fun onDestroy() {
        // Teardown order matters here. The view is detached from its layout and emptied of
        // history, of its cache (disk files included) and of its content. destroy comes last,
        // because a destroyed WebView must not be used again.
        if (viewBinding.webView != null) {
            viewBinding.webViewLayout.removeAllViews()
            viewBinding.webView.clearHistory()
            viewBinding.webView.clearCache(true)
            viewBinding.webView.loadUrl("about:blank")
            viewBinding.webView.removeAllViewsInLayout()
            viewBinding.webView.destroy()
        }
        super.onDestroy()
    }
}
