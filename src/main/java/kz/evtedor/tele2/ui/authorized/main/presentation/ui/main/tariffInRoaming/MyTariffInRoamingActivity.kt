/*
 * Shows the roaming tariff layout through the base class and calls rightToLeft after each finish.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffInRoaming

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class MyTariffInRoamingActivity : BaseAuthorizedActivity(R.layout.activity_tariff_in_roaming) {

    override fun finish() {
        super.finish()

        rightToLeft()
    }
}
