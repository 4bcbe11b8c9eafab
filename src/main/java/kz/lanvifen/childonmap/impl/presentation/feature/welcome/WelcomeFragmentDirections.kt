/*
 * Builds NavDirections for each route the welcome screen can take, pairing an action id with an
 * argument Bundle. The form and map routes put their launcher under the "launcher" key, and their
 * Bundle is rebuilt each time arguments is read. The SMS route carries no arguments, and the
 * result and bottom-sheet routes are delegated to the nav-graph-wide directions. The private
 * constructor leaves the companion functions as the only way to get these objects.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.childonmap.impl.ChildonmapNavGraphDirections
import kz.lanvifen.childonmap.impl.R
import kz.lanvifen.childonmap.impl.presentation.feature.form.FormLauncher
import kz.lanvifen.childonmap.impl.presentation.feature.map.MapLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

public class WelcomeFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal launchers compare equal.
   */
  private data class ToFormFragment(
    public val launcher: FormLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toFormFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared launcher type, not the runtime instance, so the branch is
        // fixed for the type; Parcelable is chosen when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(FormLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FormLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          // Reached only when FormLauncher is neither Parcelable nor Serializable, and thrown when
          // arguments is read rather than when the direction is created.
          throw UnsupportedOperationException(FormLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToMapFragment(
    public val launcher: MapLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toMapFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MapLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MapLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(MapLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toFormFragment(launcher: FormLauncher): NavDirections = ToFormFragment(launcher)

    public fun toSmsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSmsFragment)

    public fun toMapFragment(launcher: MapLauncher): NavDirections = ToMapFragment(launcher)

    public fun toResult(launcher: ResultLauncher): NavDirections =
        ChildonmapNavGraphDirections.toResult(launcher)

    public fun toBottomSheet(launcher: BottomSheetLauncher): NavDirections =
        ChildonmapNavGraphDirections.toBottomSheet(launcher)
  }
}
