/*
 * Builds the navigation actions that lead away from the IIN validation bottom sheet. Only the
 * shake game action is defined here, as a private NavDirections that packs its launcher into a
 * Bundle. Every other companion function forwards to ForyouNavGraphDirections, so callers reach
 * all destinations through one object. The private constructor means the class is used only
 * through its companion.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation.launcher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

public class IinValidationBottomSheetFragmentDirections private constructor() {
  /**
   * Holds the launcher to pass on; as a data class, two actions with equal launchers compare
   * equal.
   */
  private data class ToShakeGameFragment(
    public val launcher: ShakeGameLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toShakeGameFragment

    /**
     * Builds a new Bundle on each read and stores the launcher under the key "launcher", which the
     * receiving destination must read with the same key.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at the declared type ShakeGameLauncher, not the runtime object, so the
        // branch taken is fixed for the type. Parcelable is tried first, so a type that implements
        // both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShakeGameLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShakeGameLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          // Reached only when ShakeGameLauncher implements neither interface; the exception is
          // thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(ShakeGameLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
        ToShakeGameFragment(launcher)

    /**
     * This function and those below delegate to graph-wide actions, so their action ids and
     * argument packing come from ForyouNavGraphDirections.
     */
    public fun toResult(launcher: ResultLauncher): NavDirections =
        ForyouNavGraphDirections.toResult(launcher)

    public fun toNoInternetErrorFragment(): NavDirections =
        ForyouNavGraphDirections.toNoInternetErrorFragment()

    public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ForyouNavGraphDirections.toGameTasksFragment(launcher)

    public fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections =
        ForyouNavGraphDirections.toShakeGameRules(launcher)

    public fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections =
        ForyouNavGraphDirections.toIinValidationFragment(launcher)

    public fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections =
        ForyouNavGraphDirections.toOfferStatusScreen(launcher)

    public fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections =
        ForyouNavGraphDirections.toMfsFragment(launcher)
  }
}
