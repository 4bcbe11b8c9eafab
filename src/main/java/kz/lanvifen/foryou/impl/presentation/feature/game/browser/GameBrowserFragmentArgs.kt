/*
 * Holds the one required argument of the game browser screen, a GameBrowserLauncher, and moves it
 * in and out of a Bundle or a SavedStateHandle under the key "launcher". Writers and readers come
 * in matching pairs: toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle, and all four must use the same key. Because GameBrowserLauncher is
 * Parcelable, every type check takes its Parcelable branch. The Serializable branch and the
 * UnsupportedOperationException are never reached. Readers throw IllegalArgumentException when the
 * key is absent or holds null, so the screen cannot be built without a launcher.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.browser

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GameBrowserFragmentArgs(
    val launcher: GameBrowserLauncher
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so the same branch is chosen on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(GameBrowserLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameBrowserLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(GameBrowserLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a SavedStateHandle, which fromSavedStateHandle can read
     * back with the same key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GameBrowserLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameBrowserLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(GameBrowserLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameBrowserFragmentArgs {
            // A Bundle needs a class loader that can find GameBrowserLauncher before it can
            // unparcel it, so the loader of this class is set before any read.
            bundle.classLoader = GameBrowserFragmentArgs::class.java.classLoader
            val __launcher : GameBrowserLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(GameBrowserLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameBrowserLauncher::class.java)) {
                    // The nullable cast lets a key that is present but holds null reach the null
                    // check below. A value of another type would fail here with
                    // ClassCastException.
                    __launcher = bundle.get("launcher") as GameBrowserLauncher?
                } else {
                    throw UnsupportedOperationException(GameBrowserLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected as well, so the constructor below
                // always gets a non-null launcher.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value to fall back on, so a missing key is treated as an
                // error rather than producing an empty launcher.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return GameBrowserFragmentArgs(__launcher)
        }

        /**
         * Same rules as fromBundle for a missing key or a null value, but read from a
         * SavedStateHandle, and no class loader is set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GameBrowserFragmentArgs {
            val __launcher : GameBrowserLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(GameBrowserLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameBrowserLauncher::class.java)) {
                    __launcher = savedStateHandle.get<GameBrowserLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(GameBrowserLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return GameBrowserFragmentArgs(__launcher)
        }
    }
}
