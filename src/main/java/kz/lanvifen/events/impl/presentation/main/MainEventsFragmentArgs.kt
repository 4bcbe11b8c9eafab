/*
 * Carries the one required launcher argument of the main events screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "launcher". The writers check at runtime whether
 * MainEventsLauncher is Parcelable or Serializable and store it as that kind, while the readers
 * accept either kind and cast it back. Both sides must use the same key string. A missing key or a
 * stored null throws IllegalArgumentException, and a launcher type of neither kind throws
 * UnsupportedOperationException.
 */
package kz.lanvifen.events.impl.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.events.api.presentation.model.MainEventsLauncher

data class MainEventsFragmentArgs(
    val launcher: MainEventsLauncher
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so every launcher value takes
        // the same branch, and Parcelable wins if the type is both.
        if (Parcelable::class.java.isAssignableFrom(MainEventsLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainEventsLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            // Enums implement Serializable and so take the branch above, which means only types of
            // neither kind reach this line.
            throw UnsupportedOperationException(MainEventsLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MainEventsLauncher::class.java)) {
            // SavedStateHandle.set rejects value types it cannot persist, so the launcher is first
            // cast to one of the two supported kinds.
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MainEventsLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(MainEventsLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainEventsFragmentArgs {
            // Setting the class loader before any read lets the Bundle find the launcher's class
            // when it unparcels it; without this, reading a custom Parcelable can fail to find the
            // class.
            bundle.classLoader = MainEventsFragmentArgs::class.java.classLoader
            val __launcher : MainEventsLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(MainEventsLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(MainEventsLauncher::class.java)) {
                    // A value of some other type stored under this key fails here with
                    // ClassCastException, not with the IllegalArgumentException below.
                    __launcher = bundle.get("launcher") as MainEventsLauncher?
                } else {
                    throw UnsupportedOperationException(MainEventsLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the constructor
                // parameter is non-null.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return MainEventsFragmentArgs(__launcher)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainEventsFragmentArgs {
            val __launcher : MainEventsLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(MainEventsLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(MainEventsLauncher::class.java)) {
                    __launcher = savedStateHandle.get<MainEventsLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(MainEventsLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                // Reaching this line means the handle never received the argument at all, as
                // opposed to receiving a null value.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return MainEventsFragmentArgs(__launcher)
        }
    }
}
