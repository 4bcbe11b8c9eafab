/*
 * Hosts the give-resources layout. rightToLeft runs after super.finish(), so its transition
 * applies to this activity closing.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.giveResources

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class GiveResourcesActivity : BaseAuthorizedActivity(R.layout.activity_give_resources) {

    override fun finish() {
        super.finish()
        rightToLeft()
    }
}
