/*
 * Supplies the navigation targets the validation screen can go to, each as a NavDirections value.
 * Only the shake-game route is built here, by the private ToShakeGameFragment, which pairs the
 * launcher with its action id. Every other factory forwards to ForyouNavGraphDirections, so those
 * actions and their argument packing come from the shared graph.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class IinValidationFragmentDirections private constructor() {

    private data class ToShakeGameFragment(
        val launcher: ShakeGameLauncher
    ) : NavDirections {
        /**
         * NavController rejects this id unless the action is reachable from the current
         * destination.
         */
        override val actionId: Int = R.id.toShakeGameFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments. The launcher goes under
                // "launcher", the key the receiving screen must read.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ShakeGameLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ShakeGameLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    // Thrown when arguments is read during navigation, not when the direction is
                    // created.
                    throw UnsupportedOperationException(
                        ShakeGameLauncher::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * Forwards to the graph-wide directions, so the packing of ResultLauncher follows that
         * class.
         */
        fun toResult(launcher: ResultLauncher): NavDirections =
            ForyouNavGraphDirections.toResult(launcher)

        /**
         * Takes no launcher, so this route carries no arguments from this screen.
         */
        fun toNoInternetErrorFragment(): NavDirections =
            ForyouNavGraphDirections.toNoInternetErrorFragment()

        /**
         * The only factory here that returns a type defined in this class; the rest delegate.
         */
        fun toShakeGameFragment(launcher: ShakeGameLauncher): NavDirections =
            ToShakeGameFragment(launcher)

        fun toGameTasksFragment(launcher: GameTasksLauncher): NavDirections =
            ForyouNavGraphDirections.toGameTasksFragment(launcher)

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
