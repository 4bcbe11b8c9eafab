/*
 * Supplies the action from the register result screen to password reset as argument-free
 * directions; the private constructor stops instances, so only the companion function is used.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class RegisterNumberResultFragmentDirections private constructor() {
  companion object {
    fun actionFromRegisterNumberResultFragmentToResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_registerNumberResultFragment_to_resetPasswordFragment)
  }
}
