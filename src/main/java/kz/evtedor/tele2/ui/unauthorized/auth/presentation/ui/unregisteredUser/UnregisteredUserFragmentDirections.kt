/*
 * Offers the one navigation action from this screen to phone-number registration, with no
 * arguments; the private constructor leaves the companion factory as the only way to build it.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.unregisteredUser

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kz.evtedor.tele2.R

class UnregisteredUserFragmentDirections private constructor() {
  companion object {
    fun actionUnregisteredUserFragmentToRegisterPhoneNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unregisteredUserFragment_to_registerPhoneNumberFragment)
  }
}
