/*
 * Builds navigation directions for the two actions that leave the add-auto-pay screen, neither of
 * which carries arguments.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.addAutoComplete

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

/**
 * The private constructor means callers only use the companion factory functions.
 */
class AddAutoPayFragmentDirections private constructor() {
    companion object {
        fun actionAddAutoCompleteFragmentToAddCardFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_addAutoCompleteFragment_to_addCardFragment)

        fun actionAddAutoCompleteFragmentToAddAutoPayVerifyOtpFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_addAutoCompleteFragment_to_addAutoPayVerifyOtpFragment)
    }
}
