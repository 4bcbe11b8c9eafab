/*
 * Builds the NavDirections used to leave the offers history screen. The details route is a local
 * action that stores a DetailsLauncher in a Bundle under the key "launcher". The result and
 * game-tasks routes delegate to the graph-level ForyouNavGraphDirections.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offersHistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

class OffersHistoryFragmentDirections private constructor() {
  companion object {
    public fun toDetailsFragment(launcher: DetailsLauncher): NavDirections =
        ToDetailsFragment(launcher)

    public fun toResult(launcher: ResultLauncher): NavDirections =
        ForyouNavGraphDirections.toResult(launcher)

    public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ForyouNavGraphDirections.toGameTasksFragment(launcher)
  }

  private data class ToDetailsFragment(
    public val launcher: DetailsLauncher
  ) : NavDirections {
    public override val actionId: Int = R.id.toDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a launcher type implementing both interfaces is stored
        // as Parcelable. A new Bundle is built on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
          result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
          result.putSerializable("launcher", this.launcher as Serializable)
        } else {
          // Reached only if DetailsLauncher implements neither interface. The failure then
          // surfaces when arguments is read during navigation, not when the direction is created.
          throw UnsupportedOperationException(DetailsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
