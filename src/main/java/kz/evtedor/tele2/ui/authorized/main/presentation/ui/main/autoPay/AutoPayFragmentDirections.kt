/*
 * Builds the navigation actions that lead away from the auto-complete screen. Each factory wraps a
 * single action id in ActionOnlyNavDirections, so none of them carries any arguments. The
 * constructor is private, so callers use only the companion functions.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class AutoPayFragmentDirections private constructor() {
  companion object {
    fun actionAutoCompleteFragmentToAddAutoCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autoCompleteFragment_to_addAutoCompleteFragment)

    fun actionAutoCompleteFragmentToAutoCompleteMyCardsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autoCompleteFragment_to_autoCompleteMyCardsFragment)

    fun actionAutoCompleteFragmentToAutoCompleteAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autoCompleteFragment_to_autoCompleteAboutFragment)

    fun actionAutoCompleteFragmentToAddCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autoCompleteFragment_to_addCardFragment)

    /**
     * The details screen reads its "AUTO_PAY" argument, and this action does not supply one.
     */
    fun actionAutoCompleteFragmentToAutoPayDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autoCompleteFragment_to_autoPayDetailsFragment)
  }
}
