/*
 * Authorized activity that inflates the one-time internet detail layout and runs rightToLeft right
 * after the activity finishes.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.oneTimeInternetDetail

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class OneTimeInternetDetailActivity :
    BaseAuthorizedActivity(R.layout.activity_one_time_internet_detail) {
    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
