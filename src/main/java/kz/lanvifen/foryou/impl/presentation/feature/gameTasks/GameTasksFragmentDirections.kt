/*
 * Provides the navigation actions available from the game-tasks screen. Each function only
 * forwards its launcher to the matching ForyouNavGraphDirections function and returns the
 * resulting NavDirections. The private constructor leaves the companion functions as the only way
 * to use it.
 */
package kz.lanvifen.foryou.impl.presentation.feature.gameTasks

import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

class GameTasksFragmentDirections private constructor() {
  public companion object {
    public fun toResult(launcher: ResultLauncher): NavDirections =
        ForyouNavGraphDirections.toResult(launcher)

    public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ForyouNavGraphDirections.toGameTasksFragment(launcher)
  }
}
