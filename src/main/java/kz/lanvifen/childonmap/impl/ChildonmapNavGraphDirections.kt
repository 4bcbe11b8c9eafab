/*
 * Callers get only NavDirections from the companion, because the constructor and both classes are
 * private. Navigating with either one runs the action with that id and puts the Parcelable
 * launcher in the bundle.
 */
package kz.lanvifen.childonmap.impl

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

/** The child-on-map graph's global actions: the result page and the bottom sheet, each given its "launcher". */
class ChildonmapNavGraphDirections private constructor() {
    private data class ToResult(val launcher: ResultLauncher) : NavDirections {
        override val actionId: Int = R.id.toResult
        /**
         * A getter, so a new bundle is built each time the arguments are read.
         */
        override val arguments get() = bundleOf("launcher" to launcher)
    }

    private data class ToBottomSheet(val launcher: BottomSheetLauncher) : NavDirections {
        override val actionId: Int = R.id.toBottomSheet
        override val arguments get() = bundleOf("launcher" to launcher)
    }

    companion object {
        /**
         * Data classes, so two directions with equal launchers compare equal.
         */
        fun toResult(launcher: ResultLauncher): NavDirections = ToResult(launcher)

        fun toBottomSheet(launcher: BottomSheetLauncher): NavDirections = ToBottomSheet(launcher)
    }
}
