/*
 * Carries the one required launcher value for the recipient addition screen and moves it in and
 * out of a Bundle or a SavedStateHandle under the key "launcher". The two instance methods write
 * the value, and the two companion readers rebuild the args from what was written. Both sides pick
 * Parcelable or Serializable storage by checking the launcher's declared class at runtime. Readers
 * and writers must use the same key, or reading throws IllegalArgumentException.
 */
package kz.lanvifen.doma.impl.group.presentation.feature.admin.addition

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class RecipientAdditionFragmentArgs(
  public val launcher: RecipientAdditionLauncher
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a launcher type that implements both is stored as
    // Parcelable. A type that implements neither makes every write and read throw
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(RecipientAdditionLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java)) {
      // SavedStateHandle takes the value under the same key as the Bundle path, so
      // fromSavedStateHandle can read what this writes.
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(RecipientAdditionLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RecipientAdditionFragmentArgs {
      // The loader of this class is set before reading, so the bundle can unmarshal the app's own
      // launcher class.
      bundle.setClassLoader(RecipientAdditionFragmentArgs::class.java.getClassLoader())
      val __launcher : RecipientAdditionLauncher?
      if (bundle.containsKey("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java)) {
          // bundle.get returns whatever value is stored under the key. If a non-null value of
          // another type sits under "launcher", the cast throws ClassCastException.
          __launcher = bundle.get("launcher") as RecipientAdditionLauncher?
        } else {
          throw UnsupportedOperationException(RecipientAdditionLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key, so the two
        // failures give different messages.
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return RecipientAdditionFragmentArgs(__launcher)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecipientAdditionFragmentArgs {
      val __launcher : RecipientAdditionLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(RecipientAdditionLauncher::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is read straight from the
          // handle under the same key.
          __launcher = savedStateHandle.get<RecipientAdditionLauncher?>("launcher")
        } else {
          throw UnsupportedOperationException(RecipientAdditionLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return RecipientAdditionFragmentArgs(__launcher)
    }
  }
}
