package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

/**
 * Holds the argument-free action from the second extra-info registration screen to the condition
 * screen; the private constructor limits use to the companion function.
 */
class RegisterNumberAdditionalInfoSecondFragmentDirections private constructor() {
    companion object {
        fun actionFromRegisterNumberAdditionalInfoSecondFragmentToRegisterNumberConditionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_registerNumberAdditionalInfoSecondFragment_to_registerNumberConditionFragment)
    }
}
