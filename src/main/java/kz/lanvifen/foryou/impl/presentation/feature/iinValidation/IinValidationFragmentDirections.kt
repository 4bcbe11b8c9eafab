/*
 * Builds the NavDirections for leaving the IIN validation destination. One local action carries
 * the IIN to the shake game. The other two delegate to the graph-level directions for shared
 * destinations. The private constructor leaves the companion factories as the only entry point.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iinValidation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

internal class IinValidationFragmentDirections private constructor() {
    private data class ToShakeGameFragment(
        public val iin: String
    ) : NavDirections {
        public override val actionId: Int = R.id.toShakeGameFragment

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on each read. The IIN goes under the "iin" key, so the
                // receiving destination must read it by that name.
                val result = Bundle()
                result.putString("iin", this.iin)
                return result
            }
    }

    public companion object {
        public fun toShakeGameFragment(iin: String): NavDirections =
                ToShakeGameFragment(iin)

        public fun toResult(launcher: ResultLauncher): NavDirections =
                ForyouNavGraphDirections.toResult(launcher)

        public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
                ForyouNavGraphDirections.toGameTasksFragment(launcher)
    }
}
