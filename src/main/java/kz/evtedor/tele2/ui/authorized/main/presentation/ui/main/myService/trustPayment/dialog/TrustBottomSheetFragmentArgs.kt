/*
 * Wraps the single required CustomServiceItemUiModel argument of the trust bottom sheet and
 * converts it to and from a Bundle or a SavedStateHandle, always under the key
 * "customServiceItemUiModel". The writing methods store the value as Parcelable when the model's
 * class implements Parcelable, otherwise as Serializable, and throw UnsupportedOperationException
 * if it implements neither. The reading factories look up the same key and throw
 * IllegalArgumentException when it is absent or holds null. A value therefore round-trips only if
 * the producer used this key, which toBundle and toSavedStateHandle guarantee.
 */
package kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.trustPayment.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.evtedor.tele2.ui.authorized.main.presentation.ui.main.myService.model.CustomServiceItemUiModel

data class TrustBottomSheetFragmentArgs(
  val customServiceItemUiModel: CustomServiceItemUiModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the declared class, not on the runtime object, so every instance takes the
    // same branch; Parcelable is preferred when the class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java)) {
      result.putParcelable("customServiceItemUiModel", this.customServiceItemUiModel as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java)) {
      result.putSerializable("customServiceItemUiModel", this.customServiceItemUiModel as
          Serializable)
    } else {
      throw UnsupportedOperationException(CustomServiceItemUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order and key as toBundle, so either container can feed the matching
   * from-factory.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java)) {
      result.set("customServiceItemUiModel", this.customServiceItemUiModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java)) {
      result.set("customServiceItemUiModel", this.customServiceItemUiModel as Serializable)
    } else {
      throw UnsupportedOperationException(CustomServiceItemUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrustBottomSheetFragmentArgs {
      // The loader is set before any read, because the bundle needs it to unparcel an app-defined
      // Parcelable class when the value is fetched.
      bundle.setClassLoader(TrustBottomSheetFragmentArgs::class.java.classLoader)
      val __customServiceItemUiModel : CustomServiceItemUiModel?
      if (bundle.containsKey("customServiceItemUiModel")) {
        // Either interface is enough on read, since bundle.get returns whatever object was stored,
        // however it was put.
        if (Parcelable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java)) {
          // The cast is nullable, so a present key holding null passes here and is rejected by the
          // check below; a stored value of another type would throw ClassCastException.
          __customServiceItemUiModel = bundle.get("customServiceItemUiModel") as CustomServiceItemUiModel?
        } else {
          throw UnsupportedOperationException(CustomServiceItemUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key explicitly mapped to null counts as invalid, not as absent.
        if (__customServiceItemUiModel == null) {
          throw IllegalArgumentException("Argument \"customServiceItemUiModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default to fall back on, so a missing key always ends in an exception.
        throw IllegalArgumentException("Required argument \"customServiceItemUiModel\" is missing and does not have an android:defaultValue")
      }
      return TrustBottomSheetFragmentArgs(__customServiceItemUiModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrustBottomSheetFragmentArgs {
      val __customServiceItemUiModel : CustomServiceItemUiModel?
      if (savedStateHandle.contains("customServiceItemUiModel")) {
        if (Parcelable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomServiceItemUiModel::class.java)) {
          // The typed get is unchecked; a wrong type surfaces only when the result is used as
          // CustomServiceItemUiModel.
          __customServiceItemUiModel = savedStateHandle.get<CustomServiceItemUiModel?>("customServiceItemUiModel")
        } else {
          throw UnsupportedOperationException(CustomServiceItemUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__customServiceItemUiModel == null) {
          throw IllegalArgumentException("Argument \"customServiceItemUiModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customServiceItemUiModel\" is missing and does not have an android:defaultValue")
      }
      return TrustBottomSheetFragmentArgs(__customServiceItemUiModel)
    }
  }
}
