/*
 * Hosts the e-shop web view screen using the authorized base activity and its layout.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.eshop.webview

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

internal class EshopWebViewActivity : BaseAuthorizedActivity(R.layout.activity_eshop_web_view) {
    override fun finish() {
        // rightToLeft runs after super.finish(), once the activity is already finishing.
        super.finish()
        rightToLeft()
    }
}
