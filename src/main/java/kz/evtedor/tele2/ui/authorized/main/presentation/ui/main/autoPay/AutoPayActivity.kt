package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class AutoPayActivity : BaseAuthorizedActivity(R.layout.activity_autocomplete) {

    override fun finish() {
        super.finish()
        // Called after super.finish() so the transition applies to this exit.
        rightToLeft()
    }
}
