/*
 * Hosts the gift history layout. rightToLeft runs after super.finish(), so its transition applies
 * to this activity closing.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giftHistory

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class GiftHistoryActivity : BaseAuthorizedActivity(R.layout.activity_gift_history) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
