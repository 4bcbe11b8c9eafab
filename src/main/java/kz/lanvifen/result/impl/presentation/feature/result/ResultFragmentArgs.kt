/*
 * Wraps the one required ResultLauncher and moves it into and out of a Bundle or a
 * SavedStateHandle under the key "launcher". The writers pick Parcelable or Serializable storage
 * by checking ResultLauncher's class at runtime, and throw UnsupportedOperationException if it is
 * neither. The readers check for the key first, then the type, then reject a null value with
 * IllegalArgumentException, so each one returns a non-null launcher or throws. Every method uses
 * the same key string, so a bundle built by toBundle is what fromBundle expects.
 */
package kz.lanvifen.result.impl.presentation.feature.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.result.api.presentation.feature.result.ResultLauncher

data class ResultFragmentArgs(
    val launcher: ResultLauncher
) : NavArgs {

    /**
     * Builds fresh navigation arguments that hold only the launcher, ready for fromBundle on the
     * receiving side.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // ResultLauncher is Parcelable, so this branch runs; the Serializable and throw branches
        // serve only a type that is not.
        if (Parcelable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${ResultLauncher::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle for code that reads arguments from a SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResultLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${ResultLauncher::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFragmentArgs {
            // The class loader must be set before reading, or the Parcelable launcher may fail to
            // unparcel.
            bundle.setClassLoader(ResultFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("launcher")) {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ResultLauncher::class.java) && !Serializable::class.java.isAssignableFrom(
                    ResultLauncher::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    "${ResultLauncher::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            } else {
                // A key stored with a null value passes the containsKey check above and yields
                // null here.
                val launcher = bundle["launcher"] as ResultLauncher?
                if (launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                } else {
                    return ResultFragmentArgs(launcher)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResultFragmentArgs {
            // contains is true for a key that holds null, so the null check below is still needed.
            if (!savedStateHandle.contains("launcher")) {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ResultLauncher::class.java) && !Serializable::class.java.isAssignableFrom(
                    ResultLauncher::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    "${ResultLauncher::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            } else {
                val launcher = savedStateHandle.get<ResultLauncher>("launcher")
                if (launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                } else {
                    return ResultFragmentArgs(launcher)
                }
            }
        }
    }
}
