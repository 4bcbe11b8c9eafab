/*
 * Builds NavDirections objects for this module's three navigation actions. Each one pairs an
 * action id with a Bundle that stores the given launcher under the key "launcher". The companion
 * factory functions are the only way to create them, since the direction types are private. The
 * Bundle is built fresh on every read of arguments: Parcelable storage is tried first, then
 * Serializable, and any other launcher type throws.
 */
package kz.lanvifen.pimmer.impl

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher
import kz.lanvifen.pimmer.impl.presentation.feature.store.StoreChooseLauncher
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

/**
 * The private constructor means the class only holds the companion factories and is never
 * instantiated.
 */
class NavPimmerDirections private constructor() {

    companion object {
        fun toResult(launcher: ResultLauncher): NavDirections =
            ToResult(launcher)

        fun toStoreChoose(launcher: StoreChooseLauncher): NavDirections =
            ToStoreChoose(launcher)

        fun toRouteResolverFragment(launcher: PimmerRouteResolverLauncher): NavDirections =
            ToRouteResolverFragment(launcher)
    }

    private data class ToResult(
        val launcher: ResultLauncher
    ) : NavDirections {
        /**
         * The id must match an action in the navigation graph for the navigation controller to
         * resolve it.
         */
        override val actionId: Int = R.id.toResult
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch depends on the declared launcher class, not on the runtime instance,
                // so a given direction always stores its argument the same way.
                if (Parcelable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    // Reached only when the launcher type is neither Parcelable nor Serializable;
                    // the exception surfaces when the arguments are read.
                    throw UnsupportedOperationException(ResultLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ToRouteResolverFragment(
        val launcher: PimmerRouteResolverLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toRouteResolverFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // PimmerRouteResolverLauncher is a @Parcelize Parcelable, so this branch is taken
                // and the deeplink travels under the key "launcher".
                if (Parcelable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(PimmerRouteResolverLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Follows the same pattern as ToResult, for the store-choose action with a
     * StoreChooseLauncher.
     */
    private data class ToStoreChoose(
        val launcher: StoreChooseLauncher
    ) : NavDirections {
        override val actionId: Int = R.id.toStoreChoose
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(StoreChooseLauncher::class.java)) {
                    result.putParcelable("launcher", this.launcher as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StoreChooseLauncher::class.java)) {
                    result.putSerializable("launcher", this.launcher as Serializable)
                } else {
                    throw UnsupportedOperationException(StoreChooseLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
