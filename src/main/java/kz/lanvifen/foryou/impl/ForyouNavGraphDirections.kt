/*
 * Builds the NavDirections for For You's global actions. Each factory pairs an action id with its
 * screen's launcher. WithLauncher puts that launcher in a fresh Bundle under the key "launcher".
 * The no-internet action carries no arguments. The private constructor leaves only the companion's
 * factories usable.
 */
package kz.lanvifen.foryou.impl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

/** The global actions of For You's graph (foryou_nav_graph); each takes its screen's "launcher". */
class ForyouNavGraphDirections private constructor() {

    /**
     * As a data class, two directions with the same action id and equal launchers compare equal.
     * The Bundle is rebuilt on every read of arguments.
     */
    private data class WithLauncher(override val actionId: Int, val launcher: Parcelable) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("launcher", launcher) }
    }

    companion object {
        fun toResult(launcher: ResultLauncher): NavDirections = WithLauncher(R.id.toResult, launcher)

        fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
            WithLauncher(R.id.toGameTasksFragment, launcher)

        /**
         * ActionOnlyNavDirections gives an empty argument Bundle.
         */
        fun toNoInternetErrorFragment(): NavDirections = ActionOnlyNavDirections(R.id.toNoInternetErrorFragment)

        fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections =
            WithLauncher(R.id.toShakeGameRules, launcher)

        fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections =
            WithLauncher(R.id.toIinValidationFragment, launcher)

        fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections =
            WithLauncher(R.id.toOfferStatusScreen, launcher)

        fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections = WithLauncher(R.id.toMfsFragment, launcher)

        fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
            WithLauncher(R.id.toShakeGameFragment, launcher)
    }
}
