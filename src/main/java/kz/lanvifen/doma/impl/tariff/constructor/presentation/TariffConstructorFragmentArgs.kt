/*
 * Wraps the single required launcher argument for the tariff constructor screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "launcher". The to-methods store the
 * launcher as a Parcelable or Serializable depending on what its class implements. The
 * from-methods read it back and reject a missing key or a null value with
 * IllegalArgumentException. A Bundle written by toBundle round-trips through fromBundle, and the
 * SavedStateHandle pair does the same, because both sides use the same key.
 */
package kz.lanvifen.doma.impl.tariff.constructor.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TariffConstructorFragmentArgs(
  val launcher: TariffConstructorLauncher
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance; TariffConstructorLauncher implements
        // Parcelable, so this first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(TariffConstructorLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(TariffConstructorLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TariffConstructorFragmentArgs {
            // Sets the class loader so the Parcelable launcher can be unmarshalled with this
            // module's classes when the value is read.
            bundle.setClassLoader(TariffConstructorFragmentArgs::class.java.classLoader)
            val __launcher : TariffConstructorLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java)) {
                    // The stored value is cast back to the launcher type; a non-null value of
                    // another type under the key would fail this cast with ClassCastException.
                    __launcher = bundle.get("launcher") as TariffConstructorLauncher?
                } else {
                    throw UnsupportedOperationException(TariffConstructorLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, so the returned args always
                // hold a non-null launcher.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a null value throw IllegalArgumentException with different
                // messages, so the two cases can be told apart.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return TariffConstructorFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            TariffConstructorFragmentArgs {
            val __launcher : TariffConstructorLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(TariffConstructorLauncher::class.java)) {
                    // Reads the value under the same key that toSavedStateHandle writes.
                    __launcher = savedStateHandle.get<TariffConstructorLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(TariffConstructorLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return TariffConstructorFragmentArgs(__launcher)
        }
    }
}
