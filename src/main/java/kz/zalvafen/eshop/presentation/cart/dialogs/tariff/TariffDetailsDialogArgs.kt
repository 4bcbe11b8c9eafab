/*
 * Carries the one required navigation argument of the tariff details dialog: a
 * TariffDetailsUiModel stored under the key "tariffDetails". toBundle and toSavedStateHandle write
 * the value, and fromBundle and fromSavedStateHandle read it back, so all four must use the same
 * key. Every write path chooses Parcelable first and Serializable second, based on the declared
 * class of TariffDetailsUiModel. If neither applies, it throws UnsupportedOperationException. The
 * read paths reject a missing key or a stored null with IllegalArgumentException.
 */
package kz.zalvafen.eshop.presentation.cart.dialogs.tariff

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.zalvafen.eshop.presentation.cart.models.TariffDetailsUiModel

public data class TariffDetailsDialogArgs(
  public val tariffDetails: TariffDetailsUiModel,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not at the runtime instance. If the model is both
    // Parcelable and Serializable, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(TariffDetailsUiModel::class.java)) {
      result.putParcelable("tariffDetails", this.tariffDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TariffDetailsUiModel::class.java)) {
      result.putSerializable("tariffDetails", this.tariffDetails as Serializable)
    } else {
      throw UnsupportedOperationException(TariffDetailsUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * This mirrors toBundle, but it stores the value in a SavedStateHandle, for example for a
   * ViewModel, under the same key and with the same type preference.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TariffDetailsUiModel::class.java)) {
      result.set("tariffDetails", this.tariffDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TariffDetailsUiModel::class.java)) {
      result.set("tariffDetails", this.tariffDetails as Serializable)
    } else {
      throw UnsupportedOperationException(TariffDetailsUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): TariffDetailsDialogArgs {
      // Setting the class loader lets the Bundle unparcel an app-defined class such as
      // TariffDetailsUiModel when get is called below.
      bundle.classLoader = TariffDetailsDialogArgs::class.java.classLoader
      val __tariffDetails : TariffDetailsUiModel?
      if (bundle.containsKey("tariffDetails")) {
        if (Parcelable::class.java.isAssignableFrom(TariffDetailsUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TariffDetailsUiModel::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the explicit check that follows.
          __tariffDetails = bundle.get("tariffDetails") as TariffDetailsUiModel?
        } else {
          throw UnsupportedOperationException(TariffDetailsUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is reported separately from a key that is absent.
        if (__tariffDetails == null) {
          throw IllegalArgumentException("Argument \"tariffDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so an absent key is always an error.
        throw IllegalArgumentException("Required argument \"tariffDetails\" is missing and does not have an android:defaultValue")
      }
      return TariffDetailsDialogArgs(__tariffDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TariffDetailsDialogArgs {
      val __tariffDetails : TariffDetailsUiModel?
      if (savedStateHandle.contains("tariffDetails")) {
        if (Parcelable::class.java.isAssignableFrom(TariffDetailsUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(TariffDetailsUiModel::class.java)) {
          // The type of the stored value comes from the declared type of __tariffDetails, so the
          // handle must hold a TariffDetailsUiModel or null under this key.
          __tariffDetails = savedStateHandle["tariffDetails"]
        } else {
          throw UnsupportedOperationException(TariffDetailsUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tariffDetails == null) {
          throw IllegalArgumentException("Argument \"tariffDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tariffDetails\" is missing and does not have an android:defaultValue")
      }
      return TariffDetailsDialogArgs(__tariffDetails)
    }
  }
}
