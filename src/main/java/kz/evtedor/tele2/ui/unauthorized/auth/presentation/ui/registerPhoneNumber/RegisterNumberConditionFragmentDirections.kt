/*
 * Builds navigation actions out of this screen that carry no arguments, each wrapping one action
 * id, and the private constructor leaves the companion functions as the only way in. The fragment
 * itself reaches the public contract by the raw action id with a bundle.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class RegisterNumberConditionFragmentDirections private constructor() {
  companion object {
    fun actionFromRegisterNumberConditionFragmentToRegisterNumberResultFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_from_registerNumberConditionFragment_to_registerNumberResultFragment)

    fun actionFromRegisterNumberConditionFragmentToPublicContractFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_registerNumberConditionFragment_to_publicContractFragment)
  }
}
