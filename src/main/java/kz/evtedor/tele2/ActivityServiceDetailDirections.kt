/*
 * Builds navigation directions for the toRequestEmail action. The companion factory wraps an
 * EnterEmailLauncher, and the navigation component reads actionId and arguments from the returned
 * NavDirections.
 */
package kz.evtedor.tele2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.coursera.api.presentation.feature.email.enter.EnterEmailLauncher

class ActivityServiceDetailDirections private constructor() {
  private data class ToRequestEmail(
    public val launcher: EnterEmailLauncher,
  ) : NavDirections {
    override val actionId: Int = R.id.toRequestEmail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the bundle encoding by checking at run time which interface EnterEmailLauncher
        // implements. Parcelable wins when both apply, and if neither applies the getter throws on
        // each read.
        if (Parcelable::class.java.isAssignableFrom(EnterEmailLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnterEmailLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(EnterEmailLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toRequestEmail(launcher: EnterEmailLauncher): NavDirections =
        ToRequestEmail(launcher)
  }
}
