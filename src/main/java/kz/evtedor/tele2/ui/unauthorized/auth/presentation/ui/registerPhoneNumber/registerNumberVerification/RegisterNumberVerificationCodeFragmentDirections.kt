/*
 * Gives a typed navigation direction from this verification screen to the new-password screen.
 */
package kz.evtedor.tele2.ui.unauthorized.auth.presentation.ui.registerPhoneNumber.registerNumberVerification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kz.evtedor.tele2.R

class RegisterNumberVerificationCodeFragmentDirections private constructor() {
    companion object {
        /**
         * It carries no arguments, so callers needing data pass a bundle with the action id.
         */
        fun actionFromRegisterNumberVerificationCodeFragmentToNewPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_from_registerNumberVerificationCodeFragment_to_newPasswordFragment)
    }
}
