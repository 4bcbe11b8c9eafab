/*
 * Lists the navigation targets reachable from the onboarding screen. Each factory hands its
 * launcher straight to the matching ForyouNavGraphDirections function, so the destinations and
 * their argument handling are defined there and not here.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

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
 * The constructor is private, so the class is never instantiated and callers use only the
 * companion functions.
 */
class OnboardingFragmentDirections private constructor() {
  companion object {
    fun toResult(launcher: ResultLauncher): NavDirections = ForyouNavGraphDirections.toResult(launcher)

    /**
     * This target takes no launcher, so it passes no arguments from here.
     */
    fun toNoInternetErrorFragment(): NavDirections = ForyouNavGraphDirections.toNoInternetErrorFragment()

    fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections = ForyouNavGraphDirections.toGameTasksFragment(launcher)

    fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections = ForyouNavGraphDirections.toShakeGameFragment(launcher)

    fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections = ForyouNavGraphDirections.toShakeGameRules(launcher)

    fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections =
        ForyouNavGraphDirections.toIinValidationFragment(launcher)

    fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections = ForyouNavGraphDirections.toOfferStatusScreen(launcher)

    /**
     * The launcher type for this target comes from the finance package rather than from this
     * feature's model package.
     */
    fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections = ForyouNavGraphDirections.toMfsFragment(launcher)
  }
}
