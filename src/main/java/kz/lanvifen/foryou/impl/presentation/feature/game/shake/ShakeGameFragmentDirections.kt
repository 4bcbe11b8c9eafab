/*
 * Builds the navigation actions the shake game screen can take, each a NavDirections carrying an
 * action id and an argument bundle. Only the details action is defined here; the others reuse the
 * graph-wide actions in ForyouNavGraphDirections and pass the launcher through unchanged. The
 * details action stores its launcher under the key "launcher", picking Parcelable or Serializable
 * at runtime.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.foryou.impl.ForyouNavGraphDirections
import kz.lanvifen.foryou.impl.R
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher
import kz.zalvafen.finance.presentation.refill.balance.RefillBalanceLauncher

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ShakeGameFragmentDirections private constructor() {

    companion object {

        fun toDetailsFragment(launcher: DetailsLauncher): NavDirections = ToDetailsFragment(launcher)

        /**
         * Delegates to the graph-wide action, so its id and bundle match the shared graph
         * definition.
         */
        fun toResult(launcher: ResultLauncher) = ForyouNavGraphDirections.toResult(launcher)

        fun toNoInternetErrorFragment() = ForyouNavGraphDirections.toNoInternetErrorFragment()

        fun toGameTasksFragment(launcher: GameTasksLauncher) = ForyouNavGraphDirections.toGameTasksFragment(launcher)

        fun toShakeGameFragment(launcher: ShakeGameLauncher) = ForyouNavGraphDirections.toShakeGameFragment(launcher)

        fun toShakeGameRules(launcher: ShakeGameRulesLauncher) = ForyouNavGraphDirections.toShakeGameRules(launcher)

        fun toIinValidationFragment(launcher: IinValidationLauncher) = ForyouNavGraphDirections.toIinValidationFragment(launcher)

        fun toOfferStatusScreen(launcher: OfferStatusLauncher) = ForyouNavGraphDirections.toOfferStatusScreen(launcher)

        fun toMfsFragment(launcher: RefillBalanceLauncher) = ForyouNavGraphDirections.toMfsFragment(launcher)
    }

    /**
     * Being a data class, two actions with equal launchers compare equal.
     */
    private data class ToDetailsFragment(
        val launcher: DetailsLauncher
    ) : NavDirections {

        override val actionId = R.id.toDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared DetailsLauncher type, not the launcher's runtime
                // class, and Parcelable is tried before Serializable.
                if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    // Reached only when DetailsLauncher implements neither interface, and it fails
                    // when arguments is read, not when the action is built.
                    throw UnsupportedOperationException(
                        DetailsLauncher::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
