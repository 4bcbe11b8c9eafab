/*
 * Moves the one required OfferStatusLauncher argument of the offer status screen between a typed
 * object and the two Android key-value containers, Bundle and SavedStateHandle, always under the
 * key "launcher". Writing goes through toBundle or toSavedStateHandle, and reading goes through
 * fromBundle or fromSavedStateHandle. Both sides check the launcher class at runtime, trying
 * Parcelable before Serializable, and reject a type that is neither. The readers throw
 * IllegalArgumentException when the key is absent or holds null, so a round trip works only with a
 * non-null launcher stored under that exact key.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.status

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher

data class OfferStatusFragmentArgs(
    val launcher: OfferStatusLauncher
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a launcher class that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            // Reached only when the launcher class implements neither interface; in that case no
            // Bundle is returned at all.
            throw UnsupportedOperationException(
                OfferStatusLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
            // Uses the same key as toBundle, which is the key fromSavedStateHandle looks up.
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(
                OfferStatusLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferStatusFragmentArgs {
            // The class loader is set before any value is read, so the bundle can resolve the
            // launcher class when it unparcels it.
            bundle.classLoader = OfferStatusFragmentArgs::class.java.classLoader
            val __launcher : OfferStatusLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(OfferStatusLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
                    // The stored value is cast back to OfferStatusLauncher; a value of another
                    // type under this key throws ClassCastException here.
                    __launcher = bundle.get("launcher") as OfferStatusLauncher?
                } else {
                    throw UnsupportedOperationException(OfferStatusLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the launcher property
                // is non-null.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is an error and not a fallback.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return OfferStatusFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferStatusFragmentArgs {
            // Follows fromBundle step for step, with the same missing-key and null checks, but it
            // sets no class loader.
            val __launcher : OfferStatusLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(OfferStatusLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
                    __launcher = savedStateHandle.get<Any?>("launcher") as OfferStatusLauncher?
                } else {
                    throw UnsupportedOperationException(OfferStatusLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return OfferStatusFragmentArgs(__launcher)
        }
    }
}
