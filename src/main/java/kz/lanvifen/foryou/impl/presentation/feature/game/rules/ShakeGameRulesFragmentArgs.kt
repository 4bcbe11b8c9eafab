/*
 * Converts the rules screen's single required argument, a ShakeGameRulesLauncher, between a typed
 * object and a Bundle or SavedStateHandle. The write methods store it under the key "launcher",
 * picking Parcelable or Serializable storage by checking the launcher's class at runtime. The read
 * methods look for that same key and throw if it is missing or holds null. The key string must
 * match on both sides or reading fails.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.rules

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.foryou.impl.presentation.model.ShakeGameRulesLauncher

data class ShakeGameRulesFragmentArgs(
    val launcher: ShakeGameRulesLauncher
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a launcher type that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShakeGameRulesLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShakeGameRulesLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            // Reached only when the launcher type implements neither interface; no bundle is
            // returned in that case.
            throw UnsupportedOperationException(
                ShakeGameRulesLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShakeGameRulesLauncher::class.java)) {
            // The same type check as toBundle picks the cast, but SavedStateHandle.set takes
            // either under the one key.
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShakeGameRulesLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(
                ShakeGameRulesLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShakeGameRulesFragmentArgs {
            // Setting the class loader lets the bundle unmarshal Parcelable values whose classes
            // live in this module when it reads "launcher".
            bundle.classLoader = ShakeGameRulesFragmentArgs::class.java.classLoader
            val launcher: ShakeGameRulesLauncher?
            if (bundle.containsKey("launcher")) {
                if (!Parcelable::class.java.isAssignableFrom(ShakeGameRulesLauncher::class.java)
                    && !Serializable::class.java.isAssignableFrom(ShakeGameRulesLauncher::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ShakeGameRulesLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The cast is to a nullable type, so a stored null gets past the cast and is
                // caught by the explicit check below.
                launcher = bundle.get("launcher") as ShakeGameRulesLauncher?
                if (launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so an absent key is an error rather than a fallback
                // value.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }

            return ShakeGameRulesFragmentArgs(launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShakeGameRulesFragmentArgs {
            val launcher: ShakeGameRulesLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (!Parcelable::class.java.isAssignableFrom(ShakeGameRulesLauncher::class.java)
                    && !java.io.Serializable::class.java.isAssignableFrom(ShakeGameRulesLauncher::class.java)
                ) {
                    throw UnsupportedOperationException(
                        ShakeGameRulesLauncher::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The key can be present with a null value, which is why the null check follows
                // the contains check.
                launcher = savedStateHandle.get("launcher") as ShakeGameRulesLauncher?
                if (launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }

            // Reached only when the key exists and holds a non-null launcher.
            return ShakeGameRulesFragmentArgs(launcher)
        }
    }
}
