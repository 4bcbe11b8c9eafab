/*
 * Carries a single required ConfirmationEmailLauncher argument between destinations, converting it
 * to and from a Bundle or a SavedStateHandle under the key "launcher". Writing picks the
 * Parcelable or Serializable path by checking the launcher class at runtime. Reading checks that
 * the key is present and the value is not null, so a missing key or a null value throws
 * IllegalArgumentException rather than yielding a partly built object.
 */
package kz.lanvifen.coursera.impl.presentation.feature.email.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ConfirmationEmailFragmentArgs(
  val launcher: ConfirmationEmailLauncher,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // ConfirmationEmailLauncher implements Parcelable, so this branch is the one taken; the
    // Serializable and exception branches apply only if that type stops being Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ConfirmationEmailLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmationEmailLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(ConfirmationEmailLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same class check as toBundle, for callers that hold arguments in a SavedStateHandle instead of
   * a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ConfirmationEmailLauncher::class.java)) {
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ConfirmationEmailLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(ConfirmationEmailLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmationEmailFragmentArgs {
      // Sets the class loader before reading so the parcelled launcher can be unmarshalled with
      // this module's classes.
      bundle.classLoader = ConfirmationEmailFragmentArgs::class.java.classLoader
      val __launcher : ConfirmationEmailLauncher?
      if (bundle.containsKey("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmationEmailLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmationEmailLauncher::class.java)) {
          // The cast is nullable, so a stored null gets past here and is rejected by the check
          // below.
          __launcher = bundle.get("launcher") as ConfirmationEmailLauncher?
        } else {
          throw UnsupportedOperationException(ConfirmationEmailLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so absence is an error rather than a fallback value.
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return ConfirmationEmailFragmentArgs(__launcher)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmationEmailFragmentArgs {
      val __launcher : ConfirmationEmailLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(ConfirmationEmailLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmationEmailLauncher::class.java)) {
          __launcher = savedStateHandle.get<ConfirmationEmailLauncher?>("launcher")
        } else {
          throw UnsupportedOperationException(ConfirmationEmailLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return ConfirmationEmailFragmentArgs(__launcher)
    }
  }
}
