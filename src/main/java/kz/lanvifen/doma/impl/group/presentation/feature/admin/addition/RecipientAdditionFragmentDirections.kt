/*
 * Builds NavDirections for leaving the recipient addition screen. One action belongs to this
 * screen and packs a BottomSheetLauncher into its arguments bundle. The other actions are passed
 * through to DomaNavGraphDirections, so they match the graph-wide actions of the same names. The
 * private constructor leaves the companion functions as the only way to get directions.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.addition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.doma.impl.DomaNavGraphDirections
import kz.lanvifen.doma.impl.R
import kz.lanvifen.doma.impl.group.presentation.feature.details.GroupDetailsLauncher
import kz.lanvifen.doma.impl.tariff.constructor.presentation.TariffConstructorLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

public class RecipientAdditionFragmentDirections private constructor() {
  private data class ToContactPermissionRequestBottomSheetScreen(
    public val launcher: BottomSheetLauncher
  ) : NavDirections {
    /**
     * The action resource ID that the navigation controller resolves to the contact-permission
     * bottom sheet destination.
     */
    public override val actionId: Int = R.id.toContactPermissionRequestBottomSheetScreen

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This uses the same Parcelable-first check as the args class. A launcher type that is
        // neither Parcelable nor Serializable throws when arguments is read, not when the
        // directions are created.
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
     * Because the data class is private, the result is typed as NavDirections. Two results are
     * equal when their launchers are equal.
     */
    public fun toContactPermissionRequestBottomSheetScreen(launcher: BottomSheetLauncher):
        NavDirections = ToContactPermissionRequestBottomSheetScreen(launcher)

    /**
     * These actions delegate to graph-level actions, so a change to their ID or arguments is made
     * in DomaNavGraphDirections.
     */
    public fun toResultScreen(launcher: ResultLauncher): NavDirections =
        DomaNavGraphDirections.toResultScreen(launcher)

    public fun toBrowserScreen(launcher: BrowserLauncher): NavDirections =
        DomaNavGraphDirections.toBrowserScreen(launcher)

    public fun toBottomSheetScreen(launcher: BottomSheetLauncher): NavDirections =
        DomaNavGraphDirections.toBottomSheetScreen(launcher)

    /**
     * This is the only action here that takes no launcher, so its directions carry no arguments
     * from this screen.
     */
    public fun toRefillBalanceScreen(): NavDirections =
        DomaNavGraphDirections.toRefillBalanceScreen()

    public fun toTariffConstructorScreen(launcher: TariffConstructorLauncher): NavDirections =
        DomaNavGraphDirections.toTariffConstructorScreen(launcher)

    public fun toGroupDetailsScreen(launcher: GroupDetailsLauncher): NavDirections =
        DomaNavGraphDirections.toGroupDetailsScreen(launcher)
  }
}
