package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class MyServicesActivity : BaseAuthorizedActivity(R.layout.activity_my_services) {

    /**
     * rightToLeft() runs only after super.finish() has returned.
     */
    override fun finish() {
        super.finish()
        rightToLeft()
    }

}
