/*
 * Hosts the detail layout through BaseAuthorizedActivity and adds only a closing transition.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.detailing.detail.ui

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

internal class DetailingDetailActivity :
    BaseAuthorizedActivity(R.layout.activity_detalization_detail) {
    override fun finish() {
        super.finish()
        // Called after super.finish() so the transition applies to this exit.
        rightToLeft()
    }
}
