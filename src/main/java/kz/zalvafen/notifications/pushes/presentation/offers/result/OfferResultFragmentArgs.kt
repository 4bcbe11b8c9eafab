/*
 * Converts the single optional offerResultStatus argument between a typed object and either a
 * Bundle or a SavedStateHandle, always under the key "offerResultStatus". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back with
 * the same key. A missing key gives null, and Parcelable is tried before Serializable.
 */
package kz.zalvafen.notifications.pushes.presentation.offers.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.zalvafen.notifications.pushes.presentation.model.OfferResultStatusDVO

public data class OfferResultFragmentArgs(
  public val offerResultStatus: OfferResultStatusDVO? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the class, not the value, so a null status is still stored under the key.
    // If the class were neither type, nothing would be written and reading would give null.
    if (Parcelable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java)) {
      result.putParcelable("offerResultStatus", this.offerResultStatus as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java)) {
      result.putSerializable("offerResultStatus", this.offerResultStatus as Serializable?)
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java)) {
      result.set("offerResultStatus", this.offerResultStatus as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java)) {
      result.set("offerResultStatus", this.offerResultStatus as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): OfferResultFragmentArgs {
      // Sets the class loader before any read so that the stored status object can be rebuilt with
      // this code's classes.
      bundle.classLoader = OfferResultFragmentArgs::class.java.classLoader
      val __offerResultStatus : OfferResultStatusDVO?
      if (bundle.containsKey("offerResultStatus")) {
        // If the key is present but the class is neither Parcelable nor Serializable, reading
        // throws instead of returning null.
        if (Parcelable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java)) {
          // A key stored with a null value gives null here, the same as a missing key.
          __offerResultStatus = bundle.get("offerResultStatus") as OfferResultStatusDVO?
        } else {
          throw UnsupportedOperationException(OfferResultStatusDVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __offerResultStatus = null
      }
      return OfferResultFragmentArgs(__offerResultStatus)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferResultFragmentArgs {
      val __offerResultStatus : OfferResultStatusDVO?
      if (savedStateHandle.contains("offerResultStatus")) {
        if (Parcelable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferResultStatusDVO::class.java)) {
          // Unlike fromBundle, this sets no class loader. The typed get casts the stored value to
          // the declared nullable type.
          __offerResultStatus = savedStateHandle["offerResultStatus"]
        } else {
          throw UnsupportedOperationException(OfferResultStatusDVO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __offerResultStatus = null
      }
      return OfferResultFragmentArgs(__offerResultStatus)
    }
  }
}
