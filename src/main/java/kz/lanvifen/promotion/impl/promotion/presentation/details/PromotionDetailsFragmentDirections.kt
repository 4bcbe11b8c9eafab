/*
 * Navigation targets reachable from the details screen, each delegating to the nav graph's shared
 * directions; the private constructor leaves the companion functions as the only entry point.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.details

import androidx.navigation.NavDirections
import kz.lanvifen.promotion.PromotionNavGraphDirections
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher

class PromotionDetailsFragmentDirections private constructor() {
  companion object {
    fun toMyTicketsFragment(launcher: MyTicketsLauncher): NavDirections =
        PromotionNavGraphDirections.toMyTicketsFragment(launcher)

    fun toPromotionDetailsFragment(url: String, urlType: UrlType): NavDirections =
        PromotionNavGraphDirections.toPromotionDetailsFragment(url, urlType)
  }
}
