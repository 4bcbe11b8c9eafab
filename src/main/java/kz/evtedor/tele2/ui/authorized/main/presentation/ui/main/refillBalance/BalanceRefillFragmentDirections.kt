/*
 * Builds the navigation actions that lead away from the balance refill fragment, one to the epay
 * payment screen and one to adding a card.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.refillBalance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.evtedor.tele2.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class BalanceRefillFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so only the action id picks the destination.
     */
    fun actionRefillBalanceFragmentToEpayPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_refillBalanceFragment_to_epayPaymentFragment)

    fun actionRefillBalanceFragmentToRefillBalanceAddCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_refillBalanceFragment_to_refillBalanceAddCardFragment)
  }
}
