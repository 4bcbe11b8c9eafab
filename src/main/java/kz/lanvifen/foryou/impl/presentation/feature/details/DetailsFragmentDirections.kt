/*
 * Builds the navigation actions that leave the details screen, each one a NavDirections that pairs
 * an action id with an argument Bundle. Two of the actions are private local classes whose
 * arguments getter stores the launcher under the key "launcher". It picks putParcelable or
 * putSerializable from the launcher type's interfaces and throws if the type has neither. Callers
 * get actions only through the companion functions, which hand the result and game-tasks actions
 * to ForyouNavGraphDirections.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.feature.details.bottomsheet.BlocksBottomSheetLauncher
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

/**
 * The private constructor leaves the class usable only through its companion factory functions.
 */
class DetailsFragmentDirections private constructor() {
  private data class ToBlocksBottomSheetFragment(
    public val launcher: BlocksBottomSheetLauncher
  ) : NavDirections {
    /**
     * This is the id of the action in the navigation graph resource that navigation resolves to a
     * destination.
     */
    public override val actionId: Int = R.id.toBlocksBottomSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BlocksBottomSheetLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(BlocksBottomSheetLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToOfferStatusScreen(
    public val launcher: OfferStatusLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toOfferStatusScreen

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same Parcelable-first order and "launcher" key as the other action.
        if (Parcelable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          throw UnsupportedOperationException(OfferStatusLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toBlocksBottomSheetFragment(launcher: BlocksBottomSheetLauncher): NavDirections =
        ToBlocksBottomSheetFragment(launcher)

    public fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections =
        ToOfferStatusScreen(launcher)

    /**
     * This has no local class; both the action id and the argument packing come from the
     * graph-level ForyouNavGraphDirections.
     */
    public fun toResult(launcher: ResultLauncher): NavDirections =
        ForyouNavGraphDirections.toResult(launcher)

    public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ForyouNavGraphDirections.toGameTasksFragment(launcher)
  }
}
