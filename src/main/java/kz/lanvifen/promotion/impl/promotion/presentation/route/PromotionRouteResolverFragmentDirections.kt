/*
 * Builds the navigation actions that lead away from the route resolver screen. The main page
 * action is defined here and packs its launcher into a Bundle when the navigator reads its
 * arguments. The tickets and details actions are handed on to the graph-wide directions, so their
 * action ids and argument layout come from there. The private constructor leaves the companion
 * factories as the only way to get these objects.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.route

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.promotion.PromotionNavGraphDirections
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.lanvifen.promotion.impl.promotion.presentation.main.PromotionMainPageLauncher
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher

class PromotionRouteResolverFragmentDirections private constructor() {
  private data class ToPromotionMainPage(
    val launcher: PromotionMainPageLauncher
  ) : NavDirections {
    /**
     * Navigating with this object fires the toPromotionMainPage action from the navigation
     * resources, and that action picks the destination.
     */
    override val actionId: Int = R.id.toPromotionMainPage

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read of arguments. putParcelable is used when the
        // launcher class is Parcelable, and the code throws when it is neither Parcelable nor
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromotionMainPageLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(PromotionMainPageLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toPromotionMainPage(launcher: PromotionMainPageLauncher): NavDirections =
        ToPromotionMainPage(launcher)

    /**
     * Only the launcher is passed here. The argument key and the action id are whatever the
     * graph-wide directions define.
     */
    fun toMyTicketsFragment(launcher: MyTicketsLauncher): NavDirections =
        PromotionNavGraphDirections.toMyTicketsFragment(launcher)

    fun toPromotionDetailsFragment(url: String, urlType: UrlType): NavDirections =
        PromotionNavGraphDirections.toPromotionDetailsFragment(url, urlType)
  }
}
