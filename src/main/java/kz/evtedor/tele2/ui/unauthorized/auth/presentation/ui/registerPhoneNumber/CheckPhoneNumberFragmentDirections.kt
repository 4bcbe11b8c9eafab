/*
 * Builds the navigation action from the check screen to the register screen as NavDirections with
 * no arguments; the private constructor leaves the companion as the only way in.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class CheckPhoneNumberFragmentDirections private constructor() {
    companion object {
        fun actionCheckPhoneNumberFragmentToRegisterPhoneNumberFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id
                    .action_checkPhoneNumberFragment_to_registerPhoneNumberFragment
            )
        }
    }
}
