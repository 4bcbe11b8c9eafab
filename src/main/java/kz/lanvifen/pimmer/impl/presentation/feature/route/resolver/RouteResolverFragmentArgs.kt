/*
 * Carries the one launcher argument of the route resolver screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "launcher". Writing checks whether the
 * declared launcher type is Parcelable, then whether it is Serializable, and throws for any other
 * type. Reading checks the same type condition, then requires the key to be present and its value
 * to be non-null. A value written by toBundle or toSavedStateHandle can only be read back by the
 * matching from method because both sides use the same key.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.route.resolver

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.pimmer.api.presentation.feature.route.resolver.PimmerRouteResolverLauncher

data class RouteResolverFragmentArgs(
    val launcher: PimmerRouteResolverLauncher
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the launcher instance, so every call takes
        // the same branch; a type that is both Parcelable and Serializable is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            // A launcher type that is neither Parcelable nor Serializable can never be stored, so
            // this throws on every call rather than writing nothing.
            throw UnsupportedOperationException(PimmerRouteResolverLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java)) {
            // The branches match toBundle, so a Bundle and a SavedStateHandle built from the same
            // args hold the value under the same key.
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(PimmerRouteResolverLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): RouteResolverFragmentArgs {
            // The class loader is set before reading so that stored Parcelable or Serializable
            // values can be resolved to this module's classes.
            bundle.classLoader = RouteResolverFragmentArgs::class.java.classLoader
            val __launcher : PimmerRouteResolverLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java) || Serializable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java)) {
                    // Bundle.get returns the value however it was stored. The cast is to a
                    // nullable type, so a stored null reaches the explicit null check below and
                    // does not fail inside the cast.
                    __launcher = bundle.get("launcher") as PimmerRouteResolverLauncher?
                    if (__launcher == null) {
                        throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PimmerRouteResolverLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a Bundle without the key is rejected instead of
                // producing args with a missing launcher.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return RouteResolverFragmentArgs(__launcher)
        }

        @JvmStatic

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RouteResolverFragmentArgs {
            val __launcher : PimmerRouteResolverLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java) || Serializable::class.java.isAssignableFrom(PimmerRouteResolverLauncher::class.java)) {
                    // As in fromBundle, a stored null passes the cast and is then rejected by the
                    // explicit check.
                    __launcher = savedStateHandle.get<Any?>("launcher") as PimmerRouteResolverLauncher?
                    if (__launcher == null) {
                        throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PimmerRouteResolverLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return RouteResolverFragmentArgs(__launcher)
        }
    }
}
