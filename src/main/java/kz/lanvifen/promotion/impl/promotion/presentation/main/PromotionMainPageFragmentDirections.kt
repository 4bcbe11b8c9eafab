/*
 * Builds the navigation actions the promotion main page can take. Each companion function returns
 * a NavDirections whose actionId names the target and whose arguments Bundle carries the
 * parameters. Two of these actions are private data classes declared here. toMyTicketsFragment and
 * toPromotionDetailsFragment forward to PromotionNavGraphDirections instead. Argument keys such as
 * "launcher", "ticketData" and "promotionType" must match the names the destination reads back.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.promotion.PromotionNavGraphDirections
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher

class PromotionMainPageFragmentDirections private constructor() {
  /**
   * As a data class, two directions holding equal launchers compare equal.
   */
  private data class ToErrorBottomSheetDialog(
    public val launcher: BottomSheetLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.to_errorBottomSheetDialog

    /**
     * The getter builds a new Bundle on every read. It throws if BottomSheetLauncher is neither
     * Parcelable nor Serializable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BottomSheetLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(BottomSheetLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToTicketInformationFragment(
    public val ticketData: TicketData,
    public val promotionType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_ticketInformationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-first check as for the launcher, applied to TicketData under the key
        // "ticketData".
        if (Parcelable::class.java.isAssignableFrom(TicketData::class.java)) {
          result.putParcelable("ticketData", this.ticketData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
          result.putSerializable("ticketData", this.ticketData as Serializable)
        } else {
          throw UnsupportedOperationException(TicketData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // promotionType is a plain String, so it goes in with putString and needs no type check.
        result.putString("promotionType", this.promotionType)
        return result
      }
  }

  public companion object {
    public fun toErrorBottomSheetDialog(launcher: BottomSheetLauncher): NavDirections =
        ToErrorBottomSheetDialog(launcher)

    public fun toTicketInformationFragment(ticketData: TicketData, promotionType: String):
        NavDirections = ToTicketInformationFragment(ticketData, promotionType)

    /**
     * These two actions come from the graph-level directions, so their action ids and argument
     * Bundles are defined by PromotionNavGraphDirections, not by this class.
     */
    public fun toMyTicketsFragment(launcher: MyTicketsLauncher): NavDirections =
        PromotionNavGraphDirections.toMyTicketsFragment(launcher)

    public fun toPromotionDetailsFragment(url: String, urlType: UrlType): NavDirections =
        PromotionNavGraphDirections.toPromotionDetailsFragment(url, urlType)
  }
}
