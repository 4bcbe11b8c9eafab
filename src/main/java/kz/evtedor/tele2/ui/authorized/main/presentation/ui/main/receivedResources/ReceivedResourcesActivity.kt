/*
 * Shows activity_received_resources and calls the base class's rightToLeft after every finish.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class ReceivedResourcesActivity : BaseAuthorizedActivity(R.layout.activity_received_resources) {
    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
