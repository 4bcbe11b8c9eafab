/*
 * Carries the one required launcher argument for the agreements screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "launcher". The write and read methods must use
 * that same key. Each one chooses Parcelable or Serializable handling by checking the declared
 * AgreementsLauncher type. Each one throws when neither interface applies, or when the value is
 * missing or null.
 */
package kz.lanvifen.agreements.impl.presentation.feature.agreements

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.agreements.api.presentation.feature.agreements.AgreementsLauncher

data class AgreementsFragmentArgs(
    val launcher: AgreementsLauncher
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the runtime object, so every instance takes
    // the same branch. Parcelable is tested first, so a type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      // This is reached only when the declared type implements neither interface, so every call
      // fails, not just calls with particular values.
      throw UnsupportedOperationException(AgreementsLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, which fromSavedStateHandle reads back
   * with the same key.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(AgreementsLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AgreementsFragmentArgs {
      // The class loader is set before reading so the stored launcher can be restored with this
      // class's loader.
      bundle.setClassLoader(AgreementsFragmentArgs::class.java.classLoader)
      val __launcher : AgreementsLauncher?
      if (bundle.containsKey("launcher")) {
        // Either interface is accepted on read, because get returns the stored object however it
        // was put; the cast then narrows it to AgreementsLauncher.
        if (Parcelable::class.java.isAssignableFrom(AgreementsLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
          __launcher = bundle.get("launcher") as AgreementsLauncher?
          if (__launcher == null) {
            // A present key that holds null is rejected apart from a missing key, so each case
            // gets its own message.
            throw IllegalArgumentException("""Argument "launcher" is marked as non-null but was passed a null value.""")
            }
        } else {
          throw UnsupportedOperationException(AgreementsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // No default value exists, so a missing key always fails.
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return AgreementsFragmentArgs(__launcher)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AgreementsFragmentArgs {
      val __launcher : AgreementsLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(AgreementsLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(AgreementsLauncher::class.java)) {
          // The generic indexed get takes its type from the declared variable, so no explicit cast
          // is written here.
          __launcher = savedStateHandle["launcher"]
          if (__launcher == null) {
            throw IllegalArgumentException("""Argument "launcher" is marked as non-null but was passed a null value""")
            }
        } else {
          throw UnsupportedOperationException(AgreementsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return AgreementsFragmentArgs(__launcher)
    }
  }
}
