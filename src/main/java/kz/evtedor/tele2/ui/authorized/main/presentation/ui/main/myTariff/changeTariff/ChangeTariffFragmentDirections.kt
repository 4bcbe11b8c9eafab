/*
 * Builds the navigation directions that lead away from the tariff-change screen. One action
 * carries no arguments and opens tariff info; two actions carry a launcher object under the key
 * "launcher". The class constructor and both data classes are private, so the companion factories
 * are the only way to get instances. A navigation controller then reads actionId and arguments
 * from the returned NavDirections.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.evtedor.tele2.R
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.csi.api.presentation.navigation.CsiLauncher

class ChangeTariffFragmentDirections private constructor() {
  private data class OpenCsiForm(
    public val launcher: CsiLauncher,
  ) : NavDirections {
    public override val actionId: Int = R.id.openCsiForm

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check uses the declared CsiLauncher type, not the runtime object, so the branch is
        // the same on every call. If that type is neither Parcelable nor Serializable, reading
        // arguments throws instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(CsiLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CsiLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(CsiLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each read of arguments builds a new Bundle.
        return result
      }
  }

  private data class ToMainUserAccessBottomSheet(
    public val launcher: BottomSheetLauncher,
  ) : NavDirections {
    public override val actionId: Int = R.id.toMainUserAccessBottomSheet

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // BottomSheetLauncher goes through the same Parcelable, then Serializable, then throw
        // order under the key "launcher".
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

  public companion object {
    /**
     * This direction passes only its action id, with no Bundle arguments.
     */
    public fun actionTariffChangeFragmentToTariffInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tariffChangeFragment_to_tariffInfoFragment)

    public fun toMainUserAccessBottomSheet(launcher: BottomSheetLauncher): NavDirections =
        ToMainUserAccessBottomSheet(launcher)

    public fun openCsiForm(launcher: CsiLauncher): NavDirections = OpenCsiForm(launcher)
  }
}
