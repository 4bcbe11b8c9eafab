/*
 * Lists the navigation actions the rules screen can take. Each one hands its launcher to the
 * same-named action in ForyouNavGraphDirections, which chooses the destination and packs the
 * arguments. The private constructor means the companion functions are the only way to use it.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.rules

import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

public class ShakeGameRulesFragmentDirections private constructor() {
    companion object {
        public fun toResult(launcher: ResultLauncher): NavDirections =
            ForyouNavGraphDirections.toResult(launcher)

        /**
         * This is the only action here that takes no launcher argument.
         */
        public fun toNoInternetErrorFragment(): NavDirections =
            ForyouNavGraphDirections.toNoInternetErrorFragment()

        public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
            ForyouNavGraphDirections.toGameTasksFragment(launcher)

        public fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
            ForyouNavGraphDirections.toShakeGameFragment(launcher)

        /**
         * Leads to the rules screen again, with a fresh launcher.
         */
        public fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections =
            ForyouNavGraphDirections.toShakeGameRules(launcher)

        public fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections =
            ForyouNavGraphDirections.toIinValidationFragment(launcher)

        public fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections =
            ForyouNavGraphDirections.toOfferStatusScreen(launcher)

        /**
         * Unlike the others, this takes a RefillBalanceLauncher from the finance module.
         */
        public fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections =
            ForyouNavGraphDirections.toMfsFragment(launcher)
    }
}
