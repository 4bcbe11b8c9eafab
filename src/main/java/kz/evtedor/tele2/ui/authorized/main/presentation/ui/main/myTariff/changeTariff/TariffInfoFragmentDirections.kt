/*
 * Packages a launcher object as the argument for one of four navigation actions that start from
 * the tariff info screen. Each private data class pairs a fixed action id with one launcher and,
 * when its arguments are read, puts that launcher into a new Bundle under the key "launcher".
 * Parcelable is chosen if the launcher's declared type implements it, otherwise Serializable,
 * otherwise an exception is thrown. The companion's factory functions are the only way to build
 * these objects, and they return them as plain NavDirections.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.changeTariff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition.TariffConditionWebViewLauncher
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.csi.api.presentation.navigation.CsiLauncher
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
public class TariffInfoFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their launchers are equal; being private, the
   * concrete type never escapes the factory functions.
   */
  private data class ToTariffConditionWebView(
    public val `launcher`: TariffConditionWebViewLauncher
  ) : NavDirections {
    /**
     * This id must match an action in the navigation graph, or navigating with it fails.
     */
    public override val actionId: Int = R.id.toTariffConditionWebView

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to one result do not
        // reach later reads.
        val result = Bundle()
        // The test is on the declared launcher class, not the runtime object, so the same branch
        // is taken on every call for this action.
        if (Parcelable::class.java.isAssignableFrom(TariffConditionWebViewLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffConditionWebViewLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          // This is thrown only when arguments is read, not when the object is created, so the
          // factory call succeeds and the failure shows up at navigation time.
          throw UnsupportedOperationException(TariffConditionWebViewLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same Bundle building as above, applied to the resources exchange launcher.
   */
  private data class ToResourcesExchange(
    public val `launcher`: ResourcesExchangeLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toResourcesExchange

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ResourcesExchangeLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResourcesExchangeLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(ResourcesExchangeLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same pattern for the CSI form action, with the launcher kept under the same "launcher" key.
   */
  private data class OpenCsiForm(
    public val `launcher`: CsiLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.openCsiForm

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CsiLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CsiLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(CsiLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same pattern for the user access bottom sheet action.
   */
  private data class ToMainUserAccessBottomSheet(
    public val `launcher`: BottomSheetLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toMainUserAccessBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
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

  public companion object {
    /**
     * Each factory wraps its launcher without checking it; any problem with the launcher's type
     * surfaces later, when the arguments are built.
     */
    public fun toTariffConditionWebView(launcher: TariffConditionWebViewLauncher): NavDirections =
        ToTariffConditionWebView(launcher)

    public fun toResourcesExchange(launcher: ResourcesExchangeLauncher): NavDirections =
        ToResourcesExchange(launcher)

    public fun openCsiForm(launcher: CsiLauncher): NavDirections = OpenCsiForm(launcher)

    public fun toMainUserAccessBottomSheet(launcher: BottomSheetLauncher): NavDirections =
        ToMainUserAccessBottomSheet(launcher)
  }
}
