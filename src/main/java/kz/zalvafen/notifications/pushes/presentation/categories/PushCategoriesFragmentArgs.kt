/*
 * Carries one optional PushCategoriesLauncher under the key "launcher", converting between a
 * Bundle or a SavedStateHandle and this class. Writing checks at runtime whether the launcher
 * class is Parcelable or Serializable. Reading accepts either and throws
 * UnsupportedOperationException if the class is neither. A missing key gives a null launcher,
 * which the fragment replaces with defaults.
 */
package kz.zalvafen.notifications.pushes.presentation.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.zalvafen.notifications.pushes.presentation.model.PushCategoriesLauncher

public data class PushCategoriesFragmentArgs(
  public val launcher: PushCategoriesLauncher? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both is stored as Parcelable. If the
    // class implements neither, nothing is written, and reading the result back gives null.
    if (Parcelable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java)) {
      result.set("launcher", this.launcher as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): PushCategoriesFragmentArgs {
      // The class loader is set so that the launcher can be unmarshalled from the bundle.
      bundle.setClassLoader(PushCategoriesFragmentArgs::class.java.getClassLoader())
      val __launcher : PushCategoriesLauncher?
      if (bundle.containsKey("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java)) {
          // This uses the deprecated untyped Bundle.get, which is why DEPRECATION is suppressed,
          // and casts the result to the nullable launcher type.
          __launcher = bundle.get("launcher") as PushCategoriesLauncher?
        } else {
          throw UnsupportedOperationException(PushCategoriesLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __launcher = null
      }
      return PushCategoriesFragmentArgs(__launcher)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PushCategoriesFragmentArgs
        {
      val __launcher : PushCategoriesLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(PushCategoriesLauncher::class.java)) {
          // A stored null stays null.
          __launcher = savedStateHandle.get<PushCategoriesLauncher?>("launcher")
        } else {
          throw UnsupportedOperationException(PushCategoriesLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __launcher = null
      }
      return PushCategoriesFragmentArgs(__launcher)
    }
  }
}
