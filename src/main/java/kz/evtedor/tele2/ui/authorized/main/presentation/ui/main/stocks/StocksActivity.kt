/*
 * Shows the stocks layout in an authorized screen and runs rightToLeft after each finish.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stocks

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class StocksActivity : BaseAuthorizedActivity(R.layout.activity_stocks) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
