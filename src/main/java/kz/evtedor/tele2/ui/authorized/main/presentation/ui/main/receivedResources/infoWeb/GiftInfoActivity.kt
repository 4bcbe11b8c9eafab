/*
 * Shows activity_gift_info and calls the base class's rightToLeft after every finish.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.receivedResources.infoWeb

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class GiftInfoActivity : BaseAuthorizedActivity(R.layout.activity_gift_info) {
    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
