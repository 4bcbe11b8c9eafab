/*
 * Screen built on the authorized base activity with its layout; closing it runs rightToLeft right
 * after the normal finish.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class ManageNumbersActivity :
    BaseAuthorizedActivity(R.layout.activity_manage_numbers) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
