/*
 * Exposes the feature graph's global navigation actions under this sheet's name. Each companion
 * function passes its launcher, if it has one, unchanged to the ForyouNavGraphDirections function
 * of the same name and returns that NavDirections as is. The class adds no logic of its own, so a
 * destination's arguments are set by the graph.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.filter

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
 * The private constructor blocks instances; callers use the companion functions directly, such as
 * HistoryFilterBottomSheetDirections.toResult(launcher).
 */
class HistoryFilterBottomSheetDirections private constructor() {

    /**
     * If a destination's launcher type changes in the graph, the matching signature here must
     * change too, or this file stops compiling.
     */
    companion object {
        fun toResult(launcher: ResultLauncher): NavDirections {
            return ForyouNavGraphDirections.toResult(launcher)
        }

        /**
         * This is the only destination here that takes no launcher, so its NavDirections carries
         * no arguments.
         */
        fun toNoInternetErrorFragment(): NavDirections {
            return ForyouNavGraphDirections.toNoInternetErrorFragment()
        }

        fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections {
            return ForyouNavGraphDirections.toGameTasksFragment(launcher)
        }

        fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections {
            return ForyouNavGraphDirections.toShakeGameFragment(launcher)
        }

        fun toShakeGameRules(launcher: ShakeGameRulesLauncher): NavDirections {
            return ForyouNavGraphDirections.toShakeGameRules(launcher)
        }

        fun toIinValidationFragment(launcher: IinValidationLauncher): NavDirections {
            return ForyouNavGraphDirections.toIinValidationFragment(launcher)
        }

        fun toOfferStatusScreen(launcher: OfferStatusLauncher): NavDirections {
            return ForyouNavGraphDirections.toOfferStatusScreen(launcher)
        }

        /**
         * This function is named for one destination but takes a RefillBalanceLauncher from the
         * finance package; the launcher is passed through unchanged.
         */
        fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections {
            return ForyouNavGraphDirections.toMfsFragment(launcher)
        }
    }
}
