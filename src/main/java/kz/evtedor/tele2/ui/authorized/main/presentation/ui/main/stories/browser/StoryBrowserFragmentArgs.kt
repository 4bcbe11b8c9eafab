/*
 * Carries the one required argument of the story browser screen, a StoriesBrowserLauncher stored
 * under the key "launcher", which is the key StoryBrowserFragment reads. toBundle and
 * toSavedStateHandle write the argument, and fromBundle and fromSavedStateHandle rebuild the args,
 * so a value written by one side reads back under the same key. The storage form is chosen at
 * runtime from the launcher class: Parcelable first, then Serializable, otherwise
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.browser

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.stories.model.StoriesBrowserLauncher

data class StoryBrowserFragmentArgs(
    val launcher: StoriesBrowserLauncher
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a launcher type that implements both interfaces is always
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(StoriesBrowserLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoriesBrowserLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(StoriesBrowserLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(StoriesBrowserLauncher::class.java)) {
            // Uses the same check order as toBundle, so both containers hold the launcher in the
            // same form under the same key.
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoriesBrowserLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(StoriesBrowserLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryBrowserFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own launcher class;
            // without it, reading a parcelled value can fail with ClassNotFoundException.
            bundle.setClassLoader(StoryBrowserFragmentArgs::class.java.classLoader)
            val __launcher : StoriesBrowserLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(StoriesBrowserLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoriesBrowserLauncher::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type;
                    // a stored null passes the cast and is rejected below.
                    __launcher = bundle.get("launcher") as StoriesBrowserLauncher?
                } else {
                    throw UnsupportedOperationException(StoriesBrowserLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value and an absent key give separate messages, so the
                // caller can tell which case happened.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return StoryBrowserFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoryBrowserFragmentArgs {
            val __launcher : StoriesBrowserLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(StoriesBrowserLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(StoriesBrowserLauncher::class.java)) {
                    // The typed get casts the stored value; as in fromBundle, a null result is
                    // rejected below.
                    __launcher = savedStateHandle.get<StoriesBrowserLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(StoriesBrowserLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return StoryBrowserFragmentArgs(__launcher)
        }
    }
}
