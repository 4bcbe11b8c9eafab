/*
 * Carries the form screen's single required launcher argument to and from a Bundle or a
 * SavedStateHandle. The to-methods store it under the key "launcher", and the from-methods read it
 * back under that same key, so the strings must match. FormLauncher is Parcelable, so the
 * Parcelable branches are the ones taken, and the Serializable and exception branches would apply
 * only if that type changed.
 */
package kz.lanvifen.childonmap.impl.presentation.feature.form

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class FormFragmentArgs(
    val launcher: FormLauncher
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Always true for the current FormLauncher, so the launcher goes in with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(FormLauncher::class.java)) {
            result.putParcelable("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FormLauncher::class.java)) {
            result.putSerializable("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(FormLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FormLauncher::class.java)) {
            result.set("launcher", this.launcher as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FormLauncher::class.java)) {
            result.set("launcher", this.launcher as Serializable)
        } else {
            throw UnsupportedOperationException(FormLauncher::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormFragmentArgs {
            // The Bundle needs this module's class loader to unparcel FormLauncher.
            bundle.classLoader = FormFragmentArgs::class.java.classLoader
            val __launcher : FormLauncher?
            if (bundle.containsKey("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(FormLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(FormLauncher::class.java)) {
                    // A non-null value of another type under this key throws ClassCastException
                    // here.
                    __launcher = bundle.get("launcher") as FormLauncher?
                } else {
                    throw UnsupportedOperationException(FormLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, so the returned args always
                // hold a non-null launcher.
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key throws instead of producing args.
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return FormFragmentArgs(__launcher)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FormFragmentArgs {
            val __launcher : FormLauncher?
            if (savedStateHandle.contains("launcher")) {
                if (Parcelable::class.java.isAssignableFrom(FormLauncher::class.java) ||
                        Serializable::class.java.isAssignableFrom(FormLauncher::class.java)) {
                    __launcher = savedStateHandle.get<FormLauncher?>("launcher")
                } else {
                    throw UnsupportedOperationException(FormLauncher::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__launcher == null) {
                    throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
            }
            return FormFragmentArgs(__launcher)
        }
    }
}
