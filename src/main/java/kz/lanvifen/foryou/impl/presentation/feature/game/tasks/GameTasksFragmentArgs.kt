/*
 * Holds the one required launcher argument of the game tasks screen and moves it to and from a
 * Bundle or a SavedStateHandle under the key "launcher". The two writers choose how to store the
 * value by checking at runtime which interface GameTasksLauncher implements. The two readers need
 * the key to be present and its value to be non-null, and throw IllegalArgumentException
 * otherwise. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package kz.lanvifen.foryou.impl.presentation.feature.game.tasks

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.foryou.impl.presentation.model.GameTasksLauncher

data class GameTasksFragmentArgs(
    val launcher: GameTasksLauncher,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a launcher type that implements both interfaces is always
        // stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            // The test looks at the GameTasksLauncher class, not at this instance, so if the type
            // implements neither interface every call fails the same way.
            throw UnsupportedOperationException(
                GameTasksLauncher::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same order of checks as toBundle, so both writers store the same kind of
        // value under "launcher".
        if (Parcelable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(
                GameTasksLauncher::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameTasksFragmentArgs {
            // The bundle gets this class's loader before reading, so it can unmarshal the
            // launcher's own class from the stored data.
            bundle.classLoader = GameTasksFragmentArgs::class.java.classLoader
            val __launcher : GameTasksLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(GameTasksLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the explicit null
                    // check below, while a value of another type fails here with
                    // ClassCastException.
                    __launcher = bundle.get("launcher") as GameTasksLauncher?
                } else {
                    throw UnsupportedOperationException(GameTasksLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected as well, because the launcher
                // property is non-null.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a bundle without the key cannot produce
                // args.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return GameTasksFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GameTasksFragmentArgs {
            val __launcher : GameTasksLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(GameTasksLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(GameTasksLauncher::class.java)) {
                    // SavedStateHandle keeps objects in memory and is read directly, with no class
                    // loader step.
                    __launcher = savedStateHandle.get<GameTasksLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(GameTasksLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return GameTasksFragmentArgs(__launcher)
        }
    }
}
