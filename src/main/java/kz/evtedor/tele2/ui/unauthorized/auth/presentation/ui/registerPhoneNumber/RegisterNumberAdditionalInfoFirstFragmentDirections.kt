/*
 * Supplies the navigation action from the first extra-info registration screen to the second as
 * argument-free NavDirections; the private constructor leaves only the companion function usable.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class RegisterNumberAdditionalInfoFirstFragmentDirections private constructor() {
    companion object {
        fun actionFromRegisterNumberAdditionalInfoFirstFragmentToRegisterNumberAdditionalInfoSecondFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_registerNumberAdditionalInfoFirstFragment_to_registerNumberAdditionalInfoSecondFragment)
    }
}
