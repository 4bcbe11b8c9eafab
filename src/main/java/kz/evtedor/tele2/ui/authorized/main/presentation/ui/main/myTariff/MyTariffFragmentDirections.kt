/*
 * Lists the six navigation actions available from the my-tariff screen, each returned as
 * NavDirections by a companion factory. Two take no arguments and use ActionOnlyNavDirections with
 * just an action id. The other four wrap one launcher in a private data class whose arguments
 * getter stores it under the key "launcher", as Parcelable when its class implements Parcelable,
 * else as Serializable, and throws UnsupportedOperationException otherwise. Each receiving
 * destination must read the key "launcher". Being data classes, two directions built from equal
 * launchers compare equal.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.evtedor.tele2.R
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.serviceDetail.ServiceListLauncher
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.tariffCondition.TariffConditionWebViewLauncher
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.resource.exchange.api.presentation.feature.ResourcesExchangeLauncher

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class MyTariffFragmentDirections private constructor() {
  /**
   * Data class equality and hashCode derive solely from launcher; actionId lives in the body and
   * is not part of them.
   */
  private data class ToMainUserAccessBottomSheet(
    public val launcher: BottomSheetLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toMainUserAccessBottomSheet

    /**
     * The Bundle is rebuilt each time arguments is read, so callers get a fresh instance.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared BottomSheetLauncher type, so every instance takes the same
        // branch; Parcelable wins when both interfaces are implemented.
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

  private data class ToResourcesExchange(
    public val launcher: ResourcesExchangeLauncher
  ) : NavDirections {
    /**
     * The id must name an action defined on the current destination in the navigation graph, or
     * navigation with it fails.
     */
    public override val actionId: Int = R.id.toResourcesExchange

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Same rule as the other launchers: the branch is fixed by ResourcesExchangeLauncher's
        // declared interfaces, not by the object passed in.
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

  private data class ToServiceList(
    public val launcher: ServiceListLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toServiceList

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // ServiceListLauncher is stored the same way under "launcher"; only the action id
        // separates this from the other wrappers.
        if (Parcelable::class.java.isAssignableFrom(ServiceListLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceListLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(ServiceListLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToTariffConditionWebView(
    public val launcher: TariffConditionWebViewLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toTariffConditionWebView

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // TariffConditionWebViewLauncher follows the same Parcelable-then-Serializable order.
        if (Parcelable::class.java.isAssignableFrom(TariffConditionWebViewLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffConditionWebViewLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(TariffConditionWebViewLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so the target must not require
     * arguments without defaults.
     */
    public fun toDetailing(): NavDirections =
        ActionOnlyNavDirections(R.id.toDetailing)

    /**
     * Each call wraps the given launcher in a new directions object; nothing is cached.
     */
    public fun toResourcesExchange(launcher: ResourcesExchangeLauncher): NavDirections =
        ToResourcesExchange(launcher)

    /**
     * Like toDetailing, this passes only an action id and no data.
     */
    public fun toChangeTariff(): NavDirections =
        ActionOnlyNavDirections(R.id.toChangeTariff)

    public fun toTariffConditionWebView(launcher: TariffConditionWebViewLauncher): NavDirections =
        ToTariffConditionWebView(launcher)

    public fun toServiceList(launcher: ServiceListLauncher): NavDirections =
        ToServiceList(launcher)

    /**
     * The launcher is read only later, when the navigation component reads arguments, so a
     * launcher that cannot be stored fails at navigation time rather than here.
     */
    public fun toMainUserAccessBottomSheet(launcher: BottomSheetLauncher): NavDirections =
        ToMainUserAccessBottomSheet(launcher)
  }
}
