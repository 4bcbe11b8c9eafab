/*
 * Collects the navigation actions that lead away from the game browser screen. Two of them, to the
 * refill balance flow and to the in-app browser, are private data classes. Each pairs an action id
 * with a Bundle that is built fresh every time arguments is read. The other factories forward to
 * ForyouNavGraphDirections. Callers only receive the NavDirections interface. The private
 * constructor leaves the companion functions as the only way in.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.browser.api.root.presentation.feature.BrowserLauncher
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

class GameBrowserFragmentDirections private constructor() {
    /**
     * The action R.id.toMfsFragment, carrying a RefillBalanceLauncher under "launcher". The target
     * destination must read the same key.
     */
    private data class ToMfsFragment(
        val launcher: RefillBalanceLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toMfsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RefillBalanceLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RefillBalanceLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(RefillBalanceLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The action R.id.toBrowser, carrying a BrowserLauncher under "launcher". It is built the same
     * way as ToMfsFragment.
     */
    private data class ToBrowser(
        val launcher: BrowserLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toBrowser

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(BrowserLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrowserLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(BrowserLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Each factory hides the concrete class behind NavDirections. Being data classes, two
     * directions built from equal launchers compare equal.
     */
    companion object {
        fun toMfsFragment(launcher: RefillBalanceLauncher): NavDirections =
                ToMfsFragment(launcher)

        fun toBrowser(launcher: BrowserLauncher): NavDirections = ToBrowser(launcher)

        /**
         * These actions are defined on the nav graph. This screen reuses them rather than
         * declaring its own copies.
         */
        fun toResult(launcher: ResultLauncher): NavDirections =
                ForyouNavGraphDirections.toResult(launcher)

        fun toNoInternetErrorFragment(): NavDirections =
                ForyouNavGraphDirections.toNoInternetErrorFragment()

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
    }
}
