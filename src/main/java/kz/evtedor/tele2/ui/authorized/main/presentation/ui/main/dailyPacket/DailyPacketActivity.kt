/*
 * Screen whose layout is given to the base activity; closing it plays a right-to-left transition
 * after finishing.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.dailyPacket

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class DailyPacketActivity :
    BaseAuthorizedActivity(R.layout.activity_daily_packet) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }

}
