/*
 * Holds the one required navigation argument, launcher, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "launcher". Every path checks the ShakeGameLauncher class at
 * runtime. Parcelable is tried first, then Serializable. If the class is neither, the method
 * throws UnsupportedOperationException. The readers throw IllegalArgumentException when the key is
 * missing or holds null, so any instance they build has a non-null launcher. toBundle pairs with
 * fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.shake

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

import kz.lanvifen.foryou.impl.presentation.model.ShakeGameLauncher

data class ShakeGameFragmentArgs(
    val launcher: ShakeGameLauncher
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the class, not the value, so every call takes the same branch. A
        // class that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShakeGameLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShakeGameLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            // This is reached only when ShakeGameLauncher implements neither Parcelable nor
            // Serializable.
            throw UnsupportedOperationException(ShakeGameLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShakeGameLauncher::class.java)) {
            // This uses the same check order as toBundle, so both forms store the launcher the
            // same way.
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShakeGameLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(ShakeGameLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShakeGameFragmentArgs {
            // The class loader is set before reading so that a parcelled launcher can be
            // unmarshalled with this module's classes.
            bundle.setClassLoader(ShakeGameFragmentArgs::class.java.classLoader)
            val __launcher: ShakeGameLauncher?
            if (bundle.containsKey("launcher")) {
                // This type check only guards the read. The value itself comes from an untyped get
                // followed by a cast, so a value of another type under the key throws
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ShakeGameLauncher::class.java) || Serializable::class.java.isAssignableFrom(
                        ShakeGameLauncher::class.java
                    )
                ) {
                    __launcher = bundle.get("launcher") as ShakeGameLauncher?
                } else {
                    throw UnsupportedOperationException(ShakeGameLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected apart from a missing key, and
                // each case has its own message.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            // The !! cannot fail here, because both null paths above throw first.
            return ShakeGameFragmentArgs(__launcher!!)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShakeGameFragmentArgs {
            // Unlike fromBundle, this does not set a class loader, because the handle returns the
            // stored object directly.
            val __launcher: ShakeGameLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(ShakeGameLauncher::class.java) || Serializable::class.java.isAssignableFrom(
                        ShakeGameLauncher::class.java
                    )
                ) {
                    __launcher = savedStateHandle.get<ShakeGameLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(ShakeGameLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            // The !! cannot fail here either, because the missing and null cases both throw above.
            return ShakeGameFragmentArgs(__launcher!!)
        }
    }
}
