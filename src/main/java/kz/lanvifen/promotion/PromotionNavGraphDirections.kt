/*
 * Builds navigation directions for two destinations in the promotion graph: the companion
 * factories wrap their arguments in private NavDirections whose actionId names the action and
 * whose arguments getter packs the values into a Bundle.
 */
package kz.lanvifen.promotion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType
import kz.lanvifen.promotion.impl.promotion.presentation.tickets.mine.MyTicketsLauncher

/**
 * The private constructor leaves the companion functions as the only entry, and they return plain
 * NavDirections, so callers never see the data classes.
 */
class PromotionNavGraphDirections private constructor() {
  private data class ToPromotionDetailsFragment(
    val url: String,
    val urlType: UrlType
  ) : NavDirections {
    override val actionId: Int = R.id.toPromotionDetailsFragment

    /**
     * A new Bundle is built on every read, so the type check below runs then rather than at
     * construction, and an unsupported type fails only when arguments is read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // Parcelable is tried first; an enum fails that test but passes the Serializable one
        // because every Java enum is Serializable, so only a type that is neither reaches the
        // exception.
        if (Parcelable::class.java.isAssignableFrom(UrlType::class.java)) {
          result.putParcelable("urlType", this.urlType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UrlType::class.java)) {
          result.putSerializable("urlType", this.urlType as Serializable)
        } else {
          throw UnsupportedOperationException(UrlType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToMyTicketsFragment(
    val launcher: MyTicketsLauncher
  ) : NavDirections {
    override val actionId: Int = R.id.to_myTicketsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MyTicketsLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MyTicketsLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(MyTicketsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun toPromotionDetailsFragment(url: String, urlType: UrlType):
        NavDirections = ToPromotionDetailsFragment(url, urlType)

    public fun toMyTicketsFragment(launcher: MyTicketsLauncher): NavDirections =
        ToMyTicketsFragment(launcher)
  }
}
