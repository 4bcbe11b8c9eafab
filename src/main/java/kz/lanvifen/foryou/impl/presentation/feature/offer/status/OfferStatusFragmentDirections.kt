/*
 * Lists the navigation actions the offer status screen can take. Each action passes its launcher
 * argument to the ForyouNavGraphDirections function of the same name and returns that
 * NavDirections unchanged. The class has only companion functions, so callers use them without an
 * instance.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.status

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
 * The private constructor means the class is reached only through its companion.
 */
class OfferStatusFragmentDirections private constructor() {
  companion object {
    fun toResult(launcher: ResultLauncher): NavDirections = ForyouNavGraphDirections.toResult(launcher)

    /**
     * This is the only action here that takes no argument.
     */
    fun toNoInternetErrorFragment(): NavDirections = ForyouNavGraphDirections.toNoInternetErrorFragment()

    fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
        ForyouNavGraphDirections.toGameTasksFragment(launcher)

    fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
        ForyouNavGraphDirections.toShakeGameFragment(launcher)

    fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections =
        ForyouNavGraphDirections.toShakeGameRules(launcher)

    fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections =
        ForyouNavGraphDirections.toIinValidationFragment(launcher)

    /**
     * Points back to the offer status screen, so one status screen can open another with a new
     * launcher.
     */
    fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections =
        ForyouNavGraphDirections.toOfferStatusScreen(launcher)

    /**
     * Its launcher type comes from the finance refill package, not from this feature's model
     * package.
     */
    fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections =
        ForyouNavGraphDirections.toMfsFragment(launcher)
  }
}
