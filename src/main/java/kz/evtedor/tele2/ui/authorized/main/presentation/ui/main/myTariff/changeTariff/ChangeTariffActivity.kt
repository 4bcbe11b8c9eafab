/*
 * Shows the change-tariff layout through BaseAuthorizedActivity and plays the rightToLeft
 * transition whenever the activity finishes.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff

import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.base.BaseAuthorizedActivity

class ChangeTariffActivity : BaseAuthorizedActivity(R.layout.activity_change_tariff) {
  override fun finish() {
    super.finish()
    rightToLeft()
  }
}
