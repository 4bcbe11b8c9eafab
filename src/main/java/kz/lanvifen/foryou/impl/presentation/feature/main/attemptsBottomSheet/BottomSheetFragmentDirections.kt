/*
 * Exposes this sheet's navigation routes by delegating each one to the nav graph's shared
 * directions, so callers need not reference the graph class.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attemptsBottomSheet

import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

/**
 * The private constructor means only the companion functions are used.
 */
class BottomSheetFragmentDirections private constructor() {
    companion object {
        fun toResult(launcher: ResultLauncher): NavDirections = ForyouNavGraphDirections.toResult(launcher)

        fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections = ForyouNavGraphDirections.toGameTasksFragment(launcher)
    }
}
