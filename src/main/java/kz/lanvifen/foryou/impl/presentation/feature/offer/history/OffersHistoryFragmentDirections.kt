/*
 * Builds the NavDirections the offers history screen uses to navigate. The filter sheet and
 * details actions are created here, and the other destinations come from the shared
 * ForyouNavGraphDirections. The details action carries its DetailsLauncher in an argument Bundle,
 * while the filter sheet carries none.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

public class OffersHistoryFragmentDirections private constructor() {
  /**
   * Pairs the details action id with one launcher. As a data class, two instances with equal
   * launchers compare equal.
   */
  private data class ToDetailsFragment(
    public val launcher: DetailsLauncher,
  ) : NavDirections {
    public override val actionId: Int = R.id.toDetailsFragment

    /**
     * The Bundle is rebuilt on each read. The check looks at the declared DetailsLauncher class
     * rather than the runtime object, so every instance takes the same branch. Parcelable is tried
     * first, so a type implementing both is stored as Parcelable. The details destination must
     * read the same "launcher" key.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          // Reached only if DetailsLauncher is neither Parcelable nor Serializable, and then on
          // every read of arguments.
          throw UnsupportedOperationException(DetailsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * This action carries only an id, so the filter sheet receives an empty argument Bundle.
     */
    public fun toHistoryFilterBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.toHistoryFilterBottomSheet)

    public fun toDetailsFragment(launcher: DetailsLauncher): NavDirections = ToDetailsFragment(launcher)

    /**
     * This and the functions below delegate to the graph-wide directions, so these actions are
     * reachable from this screen without separate definitions here.
     */
    public fun toResult(launcher: ResultLauncher): NavDirections = ForyouNavGraphDirections.toResult(launcher)

    public fun toNoInternetErrorFragment(): NavDirections = ForyouNavGraphDirections.toNoInternetErrorFragment()

    public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ForyouNavGraphDirections.toGameTasksFragment(launcher)

    public fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
        ForyouNavGraphDirections.toShakeGameFragment(launcher)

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
