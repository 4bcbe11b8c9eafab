/*
 * Lists the navigation actions available from the ticket information screen. Both delegate to
 * PromotionNavGraphDirections, which owns the destinations, so each only forwards its launcher, or
 * its url and UrlType, and the private constructor leaves the companion as the only entry point.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

import androidx.navigation.NavDirections
import kz.lanvifen.promotion.PromotionNavGraphDirections
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher

class TicketInformationFragmentDirections private constructor() {
  companion object {
    fun toMyTicketsFragment(launcher: MyTicketsLauncher): NavDirections =
        PromotionNavGraphDirections.toMyTicketsFragment(launcher)

    fun toPromotionDetailsFragment(url: String, urlType: UrlType): NavDirections =
        PromotionNavGraphDirections.toPromotionDetailsFragment(url, urlType)
  }
}
