/*
 * Lists the navigation actions that can start from the game tasks screen. Each function passes its
 * launcher unchanged to the function of the same name in ForyouNavGraphDirections. The
 * destinations and the way arguments are packed are therefore set there, as graph-wide actions,
 * and not in this class.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

import androidx.navigation.NavDirections
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

/**
 * The private constructor means no instance can be made, so callers use only the companion
 * functions.
 */
class GameTasksFragmentDirections private constructor() {
    companion object {
        fun toResult(launcher: ResultLauncher): NavDirections =
                ForyouNavGraphDirections.toResult(launcher)

        /**
         * This is the only action here that takes no launcher argument.
         */
        fun toNoInternetErrorFragment(): NavDirections =
                ForyouNavGraphDirections.toNoInternetErrorFragment()

        /**
         * This action leads back to the game tasks screen itself, with a new launcher.
         */
        fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
                ForyouNavGraphDirections.toGameTasksFragment(launcher)

        fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
                ForyouNavGraphDirections.toShakeGameFragment(launcher)

        fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections =
                ForyouNavGraphDirections.toShakeGameRules(launcher)

        fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections =
                ForyouNavGraphDirections.toIinValidationFragment(launcher)

        fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections =
                ForyouNavGraphDirections.toOfferStatusScreen(launcher)

        fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections =
                ForyouNavGraphDirections.toMfsFragment(launcher)
    }
}
