/*
 * Converts the details screen's single required launcher argument between a typed value and either
 * a navigation Bundle or a SavedStateHandle. Writing picks the storage call by checking whether
 * DetailsLauncher implements Parcelable, then Serializable, and throws if it implements neither.
 * Reading first requires the "launcher" key to be present and then rejects a null value. Both
 * directions use the same key, so a value written by toBundle is what fromBundle reads back, and
 * the same holds for the SavedStateHandle pair.
 */
package kz.lanvifen.foryou.impl.presentation.feature.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher

data class DetailsFragmentArgs(
    val launcher: DetailsLauncher
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            // The check is on the DetailsLauncher class rather than on the instance, so every call
            // takes the same branch and this throw happens either always or never.
            throw UnsupportedOperationException(DetailsLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
            // The value goes under the same "launcher" key that fromSavedStateHandle looks up.
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(DetailsLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // Setting the bundle's class loader to this class's loader lets the stored launcher be
            // rebuilt as an application class when it is read.
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            val __launcher : DetailsLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
                    // bundle.get returns the stored object whichever put call wrote it, so one
                    // read covers both the Parcelable and the Serializable case.
                    __launcher = bundle.get("launcher") as DetailsLauncher?
                } else {
                    throw UnsupportedOperationException(DetailsLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is an error, because the launcher property
                // is non-null.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails immediately because there is no default launcher to fall
                // back on.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return DetailsFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailsFragmentArgs {
            val __launcher : DetailsLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java) ||
                    Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
                    // Reading uses the handle's typed get, followed by the same presence and null
                    // checks as fromBundle.
                    __launcher = savedStateHandle.get<DetailsLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(DetailsLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return DetailsFragmentArgs(__launcher)
        }
    }
}
