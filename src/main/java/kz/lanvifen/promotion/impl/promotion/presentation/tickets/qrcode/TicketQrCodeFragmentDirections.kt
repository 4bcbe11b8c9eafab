/*
 * Builds navigation actions that leave the ticket QR code screen, passing each argument unchanged
 * to PromotionNavGraphDirections.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.qrcode

import androidx.navigation.NavDirections
import kz.lanvifen.promotion.PromotionNavGraphDirections
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher

/**
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class TicketQrCodeFragmentDirections private constructor() {
  companion object {
    public fun toMyTicketsFragment(launcher: MyTicketsLauncher): NavDirections =
        PromotionNavGraphDirections.toMyTicketsFragment(launcher)

    public fun toPromotionDetailsFragment(url: String, urlType: UrlType): NavDirections =
        PromotionNavGraphDirections.toPromotionDetailsFragment(url, urlType)
  }
}
