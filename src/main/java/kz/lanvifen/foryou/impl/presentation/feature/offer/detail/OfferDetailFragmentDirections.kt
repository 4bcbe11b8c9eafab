/*
 * Builds NavDirections objects for each navigation action available from the offer detail screen.
 * Only the bottom-sheet action is defined here, as a private data class pairing
 * R.id.toBlocksBottomSheetFragment with a Bundle holding the launcher. Every other factory
 * forwards to ForyouNavGraphDirections, so its action id and arguments come from there. Callers
 * see only the NavDirections interface.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.feature.offer.detail.blocksBottomsheet.BlocksBottomSheetLauncher
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

/**
 * The private constructor means the class is never instantiated; only its companion factories are
 * used.
 */
class OfferDetailFragmentDirections private constructor() {
  /**
   * Private, so callers can only get it through toBlocksBottomSheetFragment. Being a data class,
   * two instances with equal launchers compare equal.
   */
  private data class ToBlocksBottomSheetFragment(
    public val launcher: BlocksBottomSheetLauncher
  ) : NavDirections {
    override public val actionId: Int = R.id.toBlocksBottomSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          // Because the check sits in the getter, this throws only when arguments is read, not
          // when the directions object is created.
          throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toBlocksBottomSheetFragment(launcher: BlocksBottomSheetLauncher): NavDirections =
        ToBlocksBottomSheetFragment(launcher)

    /**
     * From here to the end, each factory passes its launcher straight through to the graph-level
     * action of the same name.
     */
    public fun toResult(launcher: ResultLauncher): NavDirections =
        ForyouNavGraphDirections.toResult(launcher)

    public fun toNoInternetErrorFragment(): NavDirections =
        ForyouNavGraphDirections.toNoInternetErrorFragment()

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
