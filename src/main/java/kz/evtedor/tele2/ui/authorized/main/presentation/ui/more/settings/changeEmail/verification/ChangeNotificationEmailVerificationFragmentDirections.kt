/*
 * Offers one argument-free NavDirections, through a companion object on a class that cannot be
 * instantiated, for the action from the e-mail screen to the settings fragment.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.more.settings.changeEmail.verification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class ChangeNotificationEmailVerificationFragmentDirections private constructor() {
  companion object {
    fun actionNotificationEmailFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationEmailFragment_toSettingsFragment)
  }
}
