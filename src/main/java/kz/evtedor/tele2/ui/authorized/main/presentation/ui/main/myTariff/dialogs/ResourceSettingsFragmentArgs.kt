/*
 * Carries the one required argument of the resource settings screen, a
 * GetResourceAdjustOrExchangeDVO, to and from a Bundle or a SavedStateHandle under the key
 * getResourceAdjustOrExchangeDVO. The writers choose parcelable or serializable storage by
 * checking the DVO class at run time, and throw UnsupportedOperationException if it is neither.
 * The readers require the key to be present and its value non-null, and throw
 * IllegalArgumentException otherwise. A missing or null item therefore fails as soon as the
 * arguments are read, not later when the value is used.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myTariff.dialogs

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.model.exchange.GetResourceAdjustOrExchangeDVO

public data class ResourceSettingsFragmentArgs(
  public val getResourceAdjustOrExchangeDVO: GetResourceAdjustOrExchangeDVO
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GetResourceAdjustOrExchangeDVO::class.java)) {
      result.putParcelable("getResourceAdjustOrExchangeDVO",
          this.getResourceAdjustOrExchangeDVO as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GetResourceAdjustOrExchangeDVO::class.java)) {
      result.putSerializable("getResourceAdjustOrExchangeDVO",
          this.getResourceAdjustOrExchangeDVO as Serializable)
    } else {
      throw UnsupportedOperationException(GetResourceAdjustOrExchangeDVO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type selection as toBundle, but writes into a new SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GetResourceAdjustOrExchangeDVO::class.java)) {
      result.set("getResourceAdjustOrExchangeDVO",
          this.getResourceAdjustOrExchangeDVO as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GetResourceAdjustOrExchangeDVO::class.java)) {
      result.set("getResourceAdjustOrExchangeDVO",
          this.getResourceAdjustOrExchangeDVO as Serializable)
    } else {
      throw UnsupportedOperationException(GetResourceAdjustOrExchangeDVO::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {

    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResourceSettingsFragmentArgs {
      // The bundle gets this class's loader so a stored Parcelable can be unmarshalled into the
      // DVO class.
      bundle.setClassLoader(ResourceSettingsFragmentArgs::class.java.getClassLoader())
      val __getResourceAdjustOrExchangeDVO : GetResourceAdjustOrExchangeDVO?
      if (bundle.containsKey("getResourceAdjustOrExchangeDVO")) {
        // Once the type check passes, the value is read with the untyped get and cast; a value of
        // any other type throws ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(GetResourceAdjustOrExchangeDVO::class.java) ||
            Serializable::class.java.isAssignableFrom(GetResourceAdjustOrExchangeDVO::class.java)) {
          __getResourceAdjustOrExchangeDVO =
              bundle.get("getResourceAdjustOrExchangeDVO") as GetResourceAdjustOrExchangeDVO?
        } else {
          throw UnsupportedOperationException(GetResourceAdjustOrExchangeDVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present and still map to null; that case is rejected like a missing key,
        // but with its own message.
        if (__getResourceAdjustOrExchangeDVO == null) {
          throw IllegalArgumentException("Argument \"getResourceAdjustOrExchangeDVO\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"getResourceAdjustOrExchangeDVO\" is missing and does not have an android:defaultValue")
      }
      // Reached only with a non-null value, which smart-casts to the constructor's non-null
      // parameter.
      return ResourceSettingsFragmentArgs(__getResourceAdjustOrExchangeDVO)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResourceSettingsFragmentArgs {
      // Mirrors fromBundle, without the class-loader step.
      val __getResourceAdjustOrExchangeDVO : GetResourceAdjustOrExchangeDVO?
      if (savedStateHandle.contains("getResourceAdjustOrExchangeDVO")) {
        if (Parcelable::class.java.isAssignableFrom(GetResourceAdjustOrExchangeDVO::class.java) ||
            Serializable::class.java.isAssignableFrom(GetResourceAdjustOrExchangeDVO::class.java)) {
          __getResourceAdjustOrExchangeDVO =
              savedStateHandle.get<GetResourceAdjustOrExchangeDVO?>("getResourceAdjustOrExchangeDVO")
        } else {
          throw UnsupportedOperationException(GetResourceAdjustOrExchangeDVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__getResourceAdjustOrExchangeDVO == null) {
          throw IllegalArgumentException("Argument \"getResourceAdjustOrExchangeDVO\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"getResourceAdjustOrExchangeDVO\" is missing and does not have an android:defaultValue")
      }
      return ResourceSettingsFragmentArgs(__getResourceAdjustOrExchangeDVO)
    }
  }
}
