/*
 * Carries the one required onboarding launcher as a navigation argument and converts it to and
 * from a Bundle or a SavedStateHandle under the key "launcher". The writing methods use reflection
 * to check whether OnboardingLauncher is Parcelable or Serializable and choose how to store it
 * from that. OnboardingLauncher implements Parcelable, so the Parcelable branch is the one taken.
 * The reading methods look up the same key and reject a missing or null value with
 * IllegalArgumentException, so the writing and reading sides must use the identical key string.
 */
package kz.lanvifen.foryou.impl.presentation.feature.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class OnboardingFragmentArgs(
  val `launcher`: OnboardingLauncher
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OnboardingLauncher::class.java)) {
      result.putParcelable("launcher", this.`launcher` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingLauncher::class.java)) {
      result.putSerializable("launcher", this.`launcher` as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branching as toBundle, but stores the launcher object in a SavedStateHandle
   * instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OnboardingLauncher::class.java)) {
      result.set("launcher", this.`launcher` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OnboardingLauncher::class.java)) {
      result.set("launcher", this.`launcher` as Serializable)
    } else {
      throw UnsupportedOperationException(OnboardingLauncher::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardingFragmentArgs {
      // The class loader is set before reading so that the Bundle can unparcel OnboardingLauncher
      // and its nested OnboardingUiScreen entries through their CREATOR objects.
      bundle.setClassLoader(OnboardingFragmentArgs::class.java.classLoader)
      val `launcher`: OnboardingLauncher?
      if (bundle.containsKey("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingLauncher::class.java)) {
          // The cast succeeds only when the stored value is an OnboardingLauncher; any other type
          // stored under this key raises ClassCastException.
          `launcher` = bundle.get("launcher") as OnboardingLauncher?
        } else {
          throw UnsupportedOperationException(OnboardingLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`launcher` == null) {
          throw IllegalArgumentException("""Argument "launcher" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return OnboardingFragmentArgs(`launcher`)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OnboardingFragmentArgs {
      val `launcher`: OnboardingLauncher?
      if (savedStateHandle.contains("launcher")) {
        if (Parcelable::class.java.isAssignableFrom(OnboardingLauncher::class.java) ||
            Serializable::class.java.isAssignableFrom(OnboardingLauncher::class.java)) {
          // Mirrors fromBundle for a SavedStateHandle, so a handle built by toSavedStateHandle
          // reads back to an equal OnboardingFragmentArgs.
          `launcher` = savedStateHandle.get<OnboardingLauncher?>("launcher")
        } else {
          throw UnsupportedOperationException(OnboardingLauncher::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`launcher` == null) {
          throw IllegalArgumentException("""Argument "launcher" is marked as non-null but was passed a null value""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"launcher\" is missing and does not have an android:defaultValue")
      }
      return OnboardingFragmentArgs(`launcher`)
    }
  }
}
