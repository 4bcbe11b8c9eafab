/*
 * Carries the single required launcher navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "launcher". Writers pick Parcelable or Serializable storage by
 * checking the launcher class at runtime. Readers require the key to be present and its value to
 * be non-null, and throw IllegalArgumentException otherwise.
 */
package kz.lanvifen.pimmer.impl.presentation.feature.store

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class StoreChooseFragmentArgs(
  public val launcher: StoreChooseLauncher
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // StoreChooseLauncher implements Parcelable, so this first branch is the one taken and the
    // launcher is stored with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(StoreChooseLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoreChooseLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(StoreChooseLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StoreChooseLauncher::class.java)) {
      // Makes the same type check as toBundle, but stores the value in the handle under the same
      // key.
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoreChooseLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(StoreChooseLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StoreChooseFragmentArgs {
      // The bundle needs a class loader that can find StoreChooseLauncher before the parcelled
      // value can be recreated.
      bundle.setClassLoader(StoreChooseFragmentArgs::class.java.classLoader)
      val __launcher : StoreChooseLauncher?
      if (bundle.containsKey("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(StoreChooseLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(StoreChooseLauncher::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and is rejected by the
          // check below, while a value of another type fails the cast.
          __launcher = bundle.get("launcher") as StoreChooseLauncher?
        } else {
          throw UnsupportedOperationException(StoreChooseLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error because the argument has no default.
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return StoreChooseFragmentArgs(__launcher)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoreChooseFragmentArgs {
      val __launcher : StoreChooseLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(StoreChooseLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(StoreChooseLauncher::class.java)) {
          // As in fromBundle, a null result is rejected by the check that follows.
          __launcher = savedStateHandle.get<StoreChooseLauncher?>("launcher")
        } else {
          throw UnsupportedOperationException(StoreChooseLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return StoreChooseFragmentArgs(__launcher)
    }
  }
}
