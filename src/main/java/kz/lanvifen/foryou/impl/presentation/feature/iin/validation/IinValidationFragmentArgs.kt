/*
 * Holds the one required launcher argument for the validation screen and moves it into and out of
 * a Bundle or a SavedStateHandle under the key "launcher". toBundle and toSavedStateHandle write
 * the value, and fromBundle and fromSavedStateHandle read it back, so the key string must match on
 * both sides. Each path checks the launcher's declared class at run time, trying Parcelable before
 * Serializable, and throws UnsupportedOperationException if the class is neither. Reading rejects
 * a missing key or a null value with IllegalArgumentException.
 */
package kz.lanvifen.foryou.impl.presentation.feature.iin.validation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.foryou.impl.presentation.model.IinValidationLauncher

data class IinValidationFragmentArgs(
    val launcher: IinValidationLauncher
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch, and a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(IinValidationLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IinValidationLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            // Fails when the Bundle is built instead of returning an empty Bundle, so a launcher
            // type that cannot be stored shows up on the first navigation.
            throw UnsupportedOperationException(
                IinValidationLauncher::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(IinValidationLauncher::class.java)) {
            // The same type order as toBundle, so a handle built here matches what
            // fromSavedStateHandle expects.
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IinValidationLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(
                IinValidationLauncher::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): IinValidationFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel the launcher with
            // this class's loader; without it, a custom Parcelable can fail to load.
            bundle.classLoader = IinValidationFragmentArgs::class.java.classLoader
            val __launcher : IinValidationLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(IinValidationLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(IinValidationLauncher::class.java)) {
                    // The untyped get covers both the Parcelable and the Serializable case with
                    // one call; a stored value of another type fails this cast with
                    // ClassCastException.
                    __launcher = bundle.get("launcher") as IinValidationLauncher?
                } else {
                    throw UnsupportedOperationException(
                        IinValidationLauncher::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is an error of its own, separate from the
                // missing-key case below.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return IinValidationFragmentArgs(__launcher)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IinValidationFragmentArgs {
            val __launcher : IinValidationLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(IinValidationLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(IinValidationLauncher::class.java)) {
                    // Reads the value with the same cast as fromBundle but needs no class loader
                    // step, since the value is not unparceled from a Bundle here.
                    __launcher = savedStateHandle.get<Any?>("launcher") as IinValidationLauncher?
                } else {
                    throw UnsupportedOperationException(
                        IinValidationLauncher::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return IinValidationFragmentArgs(__launcher)
        }
    }
}
