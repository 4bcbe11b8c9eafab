/*
 * Navigation actions out of the form screen. Each one forwards its launcher to
 * ChildonmapNavGraphDirections, which builds the NavDirections.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.form

import androidx.navigation.NavDirections

import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.childonmap.impl.ChildonmapNavGraphDirections
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

/**
 * The private constructor means the class is used only through its companion functions.
 */
class FormFragmentDirections private constructor() {
    companion object {
        fun toResult(launcher: ResultLauncher): NavDirections = ChildonmapNavGraphDirections.toResult(launcher)

        fun toBottomSheet(launcher: BottomSheetLauncher): NavDirections = ChildonmapNavGraphDirections.toBottomSheet(launcher)
    }
}
