/*
 * Provides the navigation directions available from the attempts bottom sheet. Each factory hands
 * its launcher, unchanged, to the same-named global action of the for-you navigation graph. The
 * private constructor leaves the companion as the only entry point.
 */
package kz.lanvifen.foryou.impl.presentation.feature.main.attempts

import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

public class AttemptsBottomSheetDialogDirections private constructor() {
    public companion object {
        /**
         * Only builds a NavDirections value; nothing navigates until a NavController is given it.
         */
        public fun toResult(launcher: ResultLauncher): NavDirections =
            ForyouNavGraphDirections.toResult(launcher)

        /**
         * The only factory here that takes no launcher argument.
         */
        public fun toNoInternetErrorFragment(): NavDirections =
            ForyouNavGraphDirections.toNoInternetErrorFragment()

        public fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
            ForyouNavGraphDirections.toGameTasksFragment(launcher)

        public fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
            ForyouNavGraphDirections.toShakeGameFragment(launcher)

        public fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections =
            ForyouNavGraphDirections.toShakeGameRules(launcher)

        public fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections =
            ForyouNavGraphDirections.toIinValidationFragment(launcher)

        public fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections =
            ForyouNavGraphDirections.toOfferStatusScreen(launcher)

        /**
         * The launcher type comes from the finance refill package rather than the for-you models,
         * yet passes through the for-you graph the same way.
         */
        public fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections =
            ForyouNavGraphDirections.toMfsFragment(launcher)
    }
}
