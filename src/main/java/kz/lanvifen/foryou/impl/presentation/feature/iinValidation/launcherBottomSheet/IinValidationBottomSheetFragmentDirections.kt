/*
 * Builds NavDirections for where this bottom sheet can go. The validation fragment gets a plain
 * action, the shake game gets an action that carries an IIN string, and the result and game-task
 * screens are passed to the shared graph directions.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation.launcherBottomSheet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

internal class IinValidationBottomSheetFragmentDirections private constructor() {
  public companion object {
    public fun toIinValidationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toIinValidationFragment)

    public fun toShakeGameFragment(iin: String): NavDirections = ToShakeGameFragment(iin)

    public fun toResult(launcher: ResultLauncher): NavDirections =
        ForyouNavGraphDirections.toResult(launcher)

    public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ForyouNavGraphDirections.toGameTasksFragment(launcher)
  }

  /**
   * Puts the IIN in the arguments under the key "iin", which the target must read by the same key.
   * A new Bundle is built on each access.
   */
  private data class ToShakeGameFragment(
    public val iin: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.toShakeGameFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("iin", this.iin)
        return result
      }
  }
}
