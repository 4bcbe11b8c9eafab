/*
 * Holds the single required "launcher" argument of the offer detail screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "launcher". Writing stores the value as
 * Parcelable when DetailsLauncher implements Parcelable, otherwise as Serializable, and throws if
 * it implements neither. Reading requires the key to be present and its value to be non-null, and
 * throws IllegalArgumentException otherwise. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, through that shared key.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offer.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.foryou.impl.presentation.model.DetailsLauncher

data class OfferDetailFragmentArgs(
  val launcher: DetailsLauncher
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type implementing both is stored as
    // Parcelable; the test is on the declared class, so every instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      // Reached only when DetailsLauncher implements neither interface; enums already implement
      // Serializable and take the second branch.
      throw UnsupportedOperationException(DetailsLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(DetailsLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): OfferDetailFragmentArgs {
      // Gives the Bundle this module's class loader so it can rebuild the app's own launcher class
      // when the stored value is read.
      bundle.setClassLoader(OfferDetailFragmentArgs::class.java.classLoader)
      val __launcher : DetailsLauncher?
      if (bundle.containsKey("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
          // The cast is to a nullable type, so a stored null gets through to the explicit check
          // below rather than failing here; a value of some other class throws ClassCastException
          // instead.
          __launcher = bundle.get("launcher") as DetailsLauncher?
        } else {
          throw UnsupportedOperationException(DetailsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Checked only when the key exists; a missing key goes to the else branch and its
        // different message.
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return OfferDetailFragmentArgs(__launcher)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferDetailFragmentArgs {
      val __launcher : DetailsLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(DetailsLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(DetailsLauncher::class.java)) {
          // Reads back the object that toSavedStateHandle placed in the handle under the same key,
          // with no class loader step.
          __launcher = savedStateHandle["launcher"]
        } else {
          throw UnsupportedOperationException(DetailsLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
        }
      } else {
        // There is no default value, so absence is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return OfferDetailFragmentArgs(__launcher)
    }
  }
}
