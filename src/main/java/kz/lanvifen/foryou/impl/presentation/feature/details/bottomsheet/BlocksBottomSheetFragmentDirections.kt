/*
 * Lists the navigation actions reachable from the blocks bottom sheet. Each forwards its launcher
 * to the matching global action in ForyouNavGraphDirections rather than defining its own, and the
 * private constructor leaves only the companion functions usable.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details.bottomsheet

import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

class BlocksBottomSheetFragmentDirections private constructor() {
  companion object {
    fun toResult(launcher: ResultLauncher): NavDirections = ForyouNavGraphDirections.toResult(launcher)

    fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ForyouNavGraphDirections.toGameTasksFragment(launcher)
  }
}
