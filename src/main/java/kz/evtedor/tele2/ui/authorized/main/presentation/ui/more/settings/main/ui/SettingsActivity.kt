/*
 * Hosts the settings screen through the layout it hands to BaseAuthorizedActivity, and calls
 * rightToLeft after every finish.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.main.ui

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class SettingsActivity :
    BaseAuthorizedActivity(R.layout.activity_settings) {


    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
