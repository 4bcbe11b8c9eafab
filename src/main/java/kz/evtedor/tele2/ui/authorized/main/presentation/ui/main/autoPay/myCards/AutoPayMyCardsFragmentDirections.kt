/*
 * Provides, through a holder that cannot be instantiated, the argument-free navigation action from
 * this card list to the add-card screen.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.autoPay.myCards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

class AutoPayMyCardsFragmentDirections private constructor() {
  companion object {
    fun actionAutoCompleteMyCardsFragmentToAddCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autoCompleteMyCardsFragment_to_addCardFragment)
  }
}
