/*
 * Exposes this screen's two navigation actions, to the result screen and to the game tasks screen.
 * Each forwards its launcher unchanged to the shared nav graph directions. The private constructor
 * leaves only the companion functions usable.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offerStatus

import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

internal class OfferStatusFragmentDirections private constructor() {
  companion object {
    fun toResult(launcher: ResultLauncher): NavDirections =
        ForyouNavGraphDirections.toResult(launcher)

    fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ForyouNavGraphDirections.toGameTasksFragment(launcher)
  }
}
