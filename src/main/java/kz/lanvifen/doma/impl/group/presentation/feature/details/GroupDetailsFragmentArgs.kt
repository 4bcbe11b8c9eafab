/*
 * Holds the single required navigation argument of the group details screen, a
 * GroupDetailsLauncher stored under the key "launcher", and converts it to and from a Bundle or a
 * SavedStateHandle. Writing picks Parcelable or Serializable storage by checking the launcher's
 * declared class. Reading requires the key to be present and non-null and otherwise throws
 * IllegalArgumentException. The writing and reading methods share the same key, which a round trip
 * depends on.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GroupDetailsFragmentArgs(
    val launcher: GroupDetailsLauncher
) : NavArgs {

    /**
     * The branch is chosen from GroupDetailsLauncher's class, not from the runtime object, so
     * every launcher takes the same path. If that type were neither Parcelable nor Serializable,
     * the call would throw UnsupportedOperationException instead of returning a Bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(GroupDetailsLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with a SavedStateHandle as the target; fromSavedStateHandle reads the value
     * back under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(GroupDetailsLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupDetailsFragmentArgs {
            // Set before reading so the launcher is unparceled with this module's class loader,
            // which can resolve the app's own classes.
            bundle.classLoader = GroupDetailsFragmentArgs::class.java.classLoader
            val __launcher : GroupDetailsLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java)) {
                    __launcher = bundle.get("launcher") as GroupDetailsLauncher?
                } else {
                    throw UnsupportedOperationException(GroupDetailsLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases give different error messages.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return GroupDetailsFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupDetailsFragmentArgs {
            val __launcher : GroupDetailsLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(GroupDetailsLauncher::class.java)) {
                    // The stored value is cast to GroupDetailsLauncher? through the inferred type
                    // of the indexed get.
                    __launcher = savedStateHandle["launcher"]
                } else {
                    throw UnsupportedOperationException(GroupDetailsLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return GroupDetailsFragmentArgs(__launcher)
        }
    }
}
