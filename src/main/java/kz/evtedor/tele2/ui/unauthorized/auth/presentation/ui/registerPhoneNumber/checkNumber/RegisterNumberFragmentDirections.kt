/*
 * Provides the one navigation action from the number screen to the document-type screen, as
 * NavDirections with no arguments.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.checkNumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kz.evtedor.tele2.R

/**
 * The private constructor leaves the companion as the only entry point.
 */
class RegisterNumberFragmentDirections private constructor() {
  companion object {
    fun actionFromRegisterNumberFragmentToRegisterNumberDocTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_registerNumberFragment_to_registerNumberDocTypeFragment)
  }
}
