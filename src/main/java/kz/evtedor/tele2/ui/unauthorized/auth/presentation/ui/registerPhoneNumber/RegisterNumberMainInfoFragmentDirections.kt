/*
 * Builds navigation directions from the main-info registration screen, wrapping the action to the
 * first additional-info screen in an ActionOnlyNavDirections that carries no arguments.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class RegisterNumberMainInfoFragmentDirections private constructor() {
  public companion object {
    public fun actionFromRegisterNumberFragmentToRegisterNumberAdditionalInfoFirstFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_from_registerNumberFragment_to_registerNumberAdditionalInfoFirstFragment)
  }
}
