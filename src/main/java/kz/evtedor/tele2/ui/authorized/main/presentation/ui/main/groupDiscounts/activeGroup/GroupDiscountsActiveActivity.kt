/*
 * Screen built on the authorized base activity with its tabbed layout; closing it runs rightToLeft
 * just after the normal finish.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.groupDiscounts.activeGroup

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class GroupDiscountsActiveActivity :
    BaseAuthorizedActivity(R.layout.activity_group_dicounts_with_tabs) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
