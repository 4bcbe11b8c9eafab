/*
 * Hosts the calls detailing layout through BaseAuthorizedActivity and adds only a closing
 * transition.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui.calls

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

internal class CallsDetailingActivity : BaseAuthorizedActivity(R.layout.activity_calls_detaling) {

    override fun finish() {
        super.finish()
        // Called after super.finish() so the transition applies to this exit.
        rightToLeft()
    }
}
