/*
 * Carries the single required "launcher" argument for the offer status screen, converting it to
 * and from a Bundle or a SavedStateHandle. The write methods store the OfferStatusLauncher under
 * the key "launcher". They pick Parcelable when its class implements it and fall back to
 * Serializable otherwise. The read methods look up the same key and cast the value back, so
 * toBundle pairs with fromBundle and toSavedStateHandle pairs with fromSavedStateHandle. If the
 * type is neither Parcelable nor Serializable, every method throws UnsupportedOperationException.
 * A missing or null entry makes the readers throw IllegalArgumentException.
 */
package kz.lanvifen.foryou.impl.presentation.feature.offerStatus

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.foryou.impl.presentation.model.OfferStatusLauncher

data class OfferStatusFragmentArgs(
  val launcher: OfferStatusLauncher
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a launcher class implementing both is written
    // with putParcelable. The test is on the declared class, not on the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(OfferStatusLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(OfferStatusLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfferStatusFragmentArgs {
      // Setting the class loader first lets the Bundle unmarshal the app's own launcher class when
      // the Bundle was restored from a parcel.
      bundle.setClassLoader(OfferStatusFragmentArgs::class.java.classLoader)
      val __launcher : OfferStatusLauncher?
      if (bundle.containsKey("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(OfferStatusLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
          __launcher = bundle.get("launcher") as OfferStatusLauncher?
        } else {
          throw UnsupportedOperationException(OfferStatusLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected just like a missing key, so the
        // non-null constructor parameter always receives an object.
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return OfferStatusFragmentArgs(__launcher)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferStatusFragmentArgs {
      val __launcher : OfferStatusLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(OfferStatusLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferStatusLauncher::class.java)) {
          __launcher = savedStateHandle.get<OfferStatusLauncher?>("launcher")
        } else {
          throw UnsupportedOperationException(OfferStatusLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Mirrors fromBundle: a stored null fails here rather than later inside the constructor.
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return OfferStatusFragmentArgs(__launcher)
    }
  }
}
