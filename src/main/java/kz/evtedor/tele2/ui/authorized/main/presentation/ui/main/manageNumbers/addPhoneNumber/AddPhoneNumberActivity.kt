/*
 * Screen built on the authorized base activity with its layout; closing it runs rightToLeft right
 * after the normal finish.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.manageNumbers.addPhoneNumber

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class AddPhoneNumberActivity :
    BaseAuthorizedActivity(R.layout.activity_add_phone_number) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
