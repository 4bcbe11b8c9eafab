/*
 * Wraps a NavController to move from the messages list to an offer, from an offer to its result
 * screen, and back again. Each method issues one navigation call on the controller passed in.
 */
package kz.zalvafen.notifications.pushes.presentation.navigation

import androidx.navigation.NavController
import kz.zalvafen.notifications.pushes.presentation.messages.PushMessagesListFragmentDirections
import kz.zalvafen.notifications.pushes.presentation.model.OfferResultStatusDVO
import kz.zalvafen.notifications.pushes.presentation.offers.OfferFragmentDirections
import kz.zalvafen.push.notification.R

class OffersNavigator(private val navController: NavController) {
    fun navigateToOffersPage(offerId: String){
        navController.navigate(
            PushMessagesListFragmentDirections.fromMessagesFragmentToOffersFragment(
                offerId
            )
        )
    }

    fun navigateToOfferResultPage(resultStatus: OfferResultStatusDVO?){
        navController.navigate(
            OfferFragmentDirections.fromOfferFragmentToOfferResultFragment(
                resultStatus
            )
        )
    }
    fun navigateToBack(isFromOfferInfo: Boolean?){
        // Only an explicit true pops back to the messages list and keeps it on the stack. False or
        // null pops just the top destination.
        if(isFromOfferInfo == true){
            navController.popBackStack(R.id.pushMessagesListFragment, false)
        }
        else{
            navController.popBackStack()
        }
    }

}
