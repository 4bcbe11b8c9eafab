/*
 * Holds the single required launcher argument for the route resolver screen. It converts that
 * argument to and from a Bundle or a SavedStateHandle under the key "launcher". Writing checks at
 * run time whether the launcher type is Parcelable or Serializable, stores the value with the
 * matching call and throws if it is neither. Reading needs the key to be present and its value to
 * be non-null, so a caller must supply a launcher before navigating to this screen.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.route

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PromotionRouteResolverFragmentArgs(
  val launcher: PromotionRouteResolverLauncher
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // PromotionRouteResolverLauncher implements Parcelable, so this first branch is the one taken.
    // The Serializable and throwing branches only matter if that type stops being Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java)) {
      result.putParcelable("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java)) {
      result.putSerializable("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(PromotionRouteResolverLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java)) {
      result.set("launcher", this.launcher as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java)) {
      result.set("launcher", this.launcher as Serializable)
    } else {
      throw UnsupportedOperationException(PromotionRouteResolverLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromotionRouteResolverFragmentArgs {
      // Setting the class loader before reading lets the Bundle unparcel the launcher with the
      // classes this class was loaded with.
      bundle.classLoader = PromotionRouteResolverFragmentArgs::class.java.classLoader
      val __launcher : PromotionRouteResolverLauncher?
      if (bundle.containsKey("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java)) {
          // The untyped get returns whatever was stored under the key. A value of another type
          // makes this cast throw ClassCastException instead of producing args.
          __launcher = bundle.get("launcher") as PromotionRouteResolverLauncher?
        } else {
          throw UnsupportedOperationException(PromotionRouteResolverLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, because the
        // constructor takes a non-null launcher.
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value to fall back on, so an absent key always ends in this
        // exception.
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return PromotionRouteResolverFragmentArgs(__launcher)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PromotionRouteResolverFragmentArgs {
      // Uses the same key and the same presence, type and null checks as fromBundle, so both
      // sources fail the same way on a missing or null launcher. No class loader is set here.
      val __launcher : PromotionRouteResolverLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(PromotionRouteResolverLauncher::class.java)) {
          __launcher = savedStateHandle.get<PromotionRouteResolverLauncher?>("launcher")
        } else {
          throw UnsupportedOperationException(PromotionRouteResolverLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__launcher == null) {
          throw IllegalArgumentException("Argument \"launcher\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return PromotionRouteResolverFragmentArgs(__launcher)
    }
  }
}
