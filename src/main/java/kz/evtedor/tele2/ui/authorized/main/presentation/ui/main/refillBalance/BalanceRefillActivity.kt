/*
 * Hosts the balance refill screen by handing its layout to the authorized base activity, and calls
 * rightToLeft every time the activity finishes.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class BalanceRefillActivity : BaseAuthorizedActivity(R.layout.activity_refill_balance) {
    override fun finish() {
        super.finish()
        rightToLeft()
    }

}
