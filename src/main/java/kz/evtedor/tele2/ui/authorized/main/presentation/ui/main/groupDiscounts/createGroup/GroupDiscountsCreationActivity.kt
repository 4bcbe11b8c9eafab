/*
 * Screen built on the authorized base activity with its own layout; closing it runs rightToLeft
 * just after the normal finish.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.createGroup

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class GroupDiscountsCreationActivity :
    BaseAuthorizedActivity(R.layout.activity_group_discounts) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
