/*
 * Forwards the SMS screen's navigation requests to the shared graph directions; the private
 * constructor leaves the companion functions as the only entry points.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.sms

import androidx.navigation.NavDirections
import kz.lanvifen.bottomSheet.api.presentation.feature.bottom.BottomSheetLauncher
import kz.lanvifen.childonmap.impl.ChildonmapNavGraphDirections
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

class SmsFragmentDirections private constructor() {

    companion object {

        /**
         * Returns the graph-level action directly, passing the launcher through.
         */
        fun toResult(launcher: ResultLauncher): NavDirections {
            return ChildonmapNavGraphDirections.toResult(launcher)
        }

        fun toBottomSheet(launcher: BottomSheetLauncher): NavDirections {
            return ChildonmapNavGraphDirections.toBottomSheet(launcher)
        }
    }
}
