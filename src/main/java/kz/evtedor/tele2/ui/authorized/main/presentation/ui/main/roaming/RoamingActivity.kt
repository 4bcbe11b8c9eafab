/*
 * Authorized screen showing the roaming layout, which calls rightToLeft right after the base
 * finish on every close.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.roaming

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class RoamingActivity : BaseAuthorizedActivity(R.layout.activity_roaming) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
