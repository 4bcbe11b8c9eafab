/*
 * Shows the more-info layout through BaseAuthorizedActivity and plays the rightToLeft transition
 * whenever it finishes.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceMoreInfo

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class ServiceMoreInfoActivity : BaseAuthorizedActivity(R.layout.activity_service_more_info) {
  override fun finish() {
    super.finish()
    rightToLeft()
  }
}
