/*
 * Builds the navigation directions that leave the route resolver screen. Only the agreements route
 * is built here: it packs its launcher into a Bundle under "launcher" and sends it with the
 * toAgreements action id. The result, store-choose and route-resolver routes are handed on to
 * NavPimmerDirections. The private constructor means the companion functions are the only way to
 * get directions.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.route.resolver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsLauncher
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.pimmer.impl.NavPimmerDirections
import kz.lanvifen.pimmer.impl.R
import kz.lanvifen.pimmer.impl.presentation.feature.store.StoreChooseLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

public class RouteResolverFragmentDirections private constructor() {
    private data class ToAgreements(
        public val launcher: AgreementsLauncher
    ) : NavDirections {
        public override val actionId: Int = R.id.toAgreements

        public override val arguments: Bundle
            /**
             * The getter builds a new Bundle on each read. If AgreementsLauncher is neither
             * Parcelable nor Serializable, it throws UnsupportedOperationException on every read.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(AgreementsLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * A data class is returned, so two calls with equal launchers give equal directions.
         */
        public fun toAgreements(launcher: AgreementsLauncher): NavDirections =
                ToAgreements(launcher)

        public fun toResult(launcher: ResultLauncher): NavDirections =
                NavPimmerDirections.toResult(launcher)

        public fun toStoreChoose(launcher: StoreChooseLauncher): NavDirections =
                NavPimmerDirections.toStoreChoose(launcher)

        public fun toRouteResolverFragment(launcher: PimmerRouteResolverLauncher): NavDirections =
                NavPimmerDirections.toRouteResolverFragment(launcher)
    }
}
