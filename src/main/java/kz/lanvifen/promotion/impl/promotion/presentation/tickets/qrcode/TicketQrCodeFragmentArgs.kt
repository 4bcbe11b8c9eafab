/*
 * Converts the ticket QR code screen's two navigation arguments to and from a Bundle or a
 * SavedStateHandle, using the keys "ticketData" and "promotionType". When writing, the code checks
 * the TicketData class at runtime to choose between Parcelable and Serializable storage. When
 * reading, both keys must be present and hold non-null values, or an IllegalArgumentException is
 * thrown. The key strings must be identical in the writer and reader pairs, or a round trip fails
 * as a missing argument.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.qrcode

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData

data class TicketQrCodeFragmentArgs(
  val ticketData: TicketData,
  val promotionType: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the instance. Parcelable is tested first, so
    // a type that implements both interfaces is stored as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TicketData::class.java)) {
      result.putParcelable("ticketData", this.ticketData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
      result.putSerializable("ticketData", this.ticketData as Serializable)
    } else {
      // This branch is reached only when TicketData implements neither interface, and then every
      // call fails before anything is stored.
      throw UnsupportedOperationException(TicketData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("promotionType", this.promotionType)
    return result
  }

  /**
   * Uses the same type checks and keys as toBundle, so fromSavedStateHandle can read back what
   * this method writes.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TicketData::class.java)) {
      result.set("ticketData", this.ticketData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
      result.set("ticketData", this.ticketData as Serializable)
    } else {
      throw UnsupportedOperationException(TicketData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("promotionType", this.promotionType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketQrCodeFragmentArgs {
      // Setting the class loader lets the Bundle find the TicketData class when it unparcels the
      // stored value.
      bundle.classLoader = TicketQrCodeFragmentArgs::class.java.classLoader
      val __ticketData : TicketData?
      if (bundle.containsKey("ticketData")) {
        if (Parcelable::class.java.isAssignableFrom(TicketData::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
          // Bundle.get returns an untyped value. A stored value of another type fails here with a
          // ClassCastException rather than an IllegalArgumentException.
          __ticketData = bundle.get("ticketData") as TicketData?
        } else {
          throw UnsupportedOperationException(TicketData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected, in the same way as a missing key.
        if (__ticketData == null) {
          throw IllegalArgumentException("Argument \"ticketData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketData\" is missing and does not have an android:defaultValue")
      }
      val __promotionType : String?
      if (bundle.containsKey("promotionType")) {
        // Bundle.getString also returns null when the stored value is not a String, so a value of
        // the wrong type is reported here as null.
        __promotionType = bundle.getString("promotionType")
        if (__promotionType == null) {
          throw IllegalArgumentException("Argument \"promotionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promotionType\" is missing and does not have an android:defaultValue")
      }
      return TicketQrCodeFragmentArgs(__ticketData, __promotionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketQrCodeFragmentArgs {
      val __ticketData : TicketData?
      if (savedStateHandle.contains("ticketData")) {
        if (Parcelable::class.java.isAssignableFrom(TicketData::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
          // Unlike the Bundle path, a mismatched stored type throws a ClassCastException from this
          // cast.
          __ticketData = savedStateHandle.get<Any?>("ticketData") as TicketData?
        } else {
          throw UnsupportedOperationException(TicketData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__ticketData == null) {
          throw IllegalArgumentException("Argument \"ticketData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketData\" is missing and does not have an android:defaultValue")
      }
      val __promotionType : String?
      if (savedStateHandle.contains("promotionType")) {
        // A non-String value fails this cast, while an explicit null passes it and is rejected by
        // the check below.
        __promotionType = savedStateHandle.get<Any?>("promotionType") as String?
        if (__promotionType == null) {
          throw IllegalArgumentException("Argument \"promotionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promotionType\" is missing and does not have an android:defaultValue")
      }
      return TicketQrCodeFragmentArgs(__ticketData, __promotionType)
    }
  }
}
