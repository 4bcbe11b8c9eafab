/*
 * Holds the dialog's single required availableDate argument and converts it both ways between a
 * Bundle and a SavedStateHandle under the same key. Both from-methods reject a missing key or a
 * null value with IllegalArgumentException. A built instance therefore always holds a non-null
 * string, though that string may be empty, and the dialog treats an empty string as a separate
 * case.
 */
package kz.lanvifen.lifestyle.impl.presentation.resource.exchange.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SenderLimitsErrorFragmentArgs(
  public val availableDate: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("availableDate", this.availableDate)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("availableDate", this.availableDate)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SenderLimitsErrorFragmentArgs {
      // Sets the class loader on the bundle before it is read, so its values are unparcelled with
      // this class's loader.
      bundle.setClassLoader(SenderLimitsErrorFragmentArgs::class.java.classLoader)
      val __availableDate : String?
      if (bundle.containsKey("availableDate")) {
        __availableDate = bundle.getString("availableDate")
        // containsKey is true even when the key was stored with a null value, so a null value is
        // checked separately from an absent key.
        if (__availableDate == null) {
          throw IllegalArgumentException("Argument \"availableDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availableDate\" is missing and does not have an android:defaultValue")
      }
      return SenderLimitsErrorFragmentArgs(__availableDate)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SenderLimitsErrorFragmentArgs {
      val __availableDate : String?
      if (savedStateHandle.contains("availableDate")) {
        __availableDate = savedStateHandle["availableDate"]
        if (__availableDate == null) {
          throw IllegalArgumentException("Argument \"availableDate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"availableDate\" is missing and does not have an android:defaultValue")
      }
      return SenderLimitsErrorFragmentArgs(__availableDate)
    }
  }
}
