/*
 * Hosts the help layout and, in onCreate, reports one FAQ analytics click tagged by whether the
 * launcher came from the authorized zone.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.help

import android.os.Bundle

import org.koin.android.ext.android.inject

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.HelpARG
import kz.lanvifen.faq.api.domain.analytics.FaqAnalytics

class HelpActivity : BaseAuthorizedActivity(R.layout.activity_help) {

    /**
     * Read lazily from the intent on first access; it is null when the extra is absent.
     */
    private val extra by lazy {
        intent.getParcelableExtra<HelpARG>("ARG_EXTRA_SHOW_BACK_BUTTON")
    }
    private val faqAnalytics: FaqAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra and isFromAuthorizedZone false both count as an unauthorized-zone click.
        if (extra?.isFromAuthorizedZone == true) faqAnalytics.faqAuthorizedZoneClick()
        else faqAnalytics.faqUnauthorizedZoneClick()
    }
}
