/*
 * Picks the destination for a ticket chosen on the my-tickets screen and passes the resulting
 * directions to the caller's navigation controller.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketType
import kz.lanvifen.promotion.impl.promotion.presentation.model.PromotionUIType
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsFragmentDirections

internal class MyTicketsNavigator(private val navController: NavController) {

    fun navigate(ticketData: TicketData, promotionType: PromotionUIType?) {
        // Only TicketType.TICKET opens the QR-code screen. Every other type goes to the
        // information screen with the same two arguments. A null promotion type still yields a
        // non-null argument.
        val navDirections: NavDirections = if (ticketData.type == TicketType.TICKET) {
            MyTicketsFragmentDirections.toTicketQrCodeFragment(ticketData, promotionType?.value ?: "")
        } else {
            MyTicketsFragmentDirections.toTicketInformationFragment(ticketData, promotionType?.value ?: "")
        }

        navController.navigate(navDirections)
    }

}
