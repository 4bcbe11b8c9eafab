/*
 * Converts the two required arguments of the ticket information screen to and from a Bundle or a
 * SavedStateHandle: a ticket and a promotion type string. The write methods store both values
 * under the keys "ticketData" and "promotionType", and the read methods look up the same keys, so
 * those strings must match in all four methods. The ticket is stored as Parcelable or
 * Serializable, chosen by checking at runtime which interface TicketData implements. Both readers
 * throw on a missing key or a null value and never fall back to a default.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.tickets.information

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import kz.lanvifen.promotion.impl.promotion.domain.model.TicketData

data class TicketInformationFragmentArgs(
  val ticketData: TicketData,
  val promotionType: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is written with
    // putParcelable. If it implements neither, no bundle is built and the call throws.
    if (Parcelable::class.java.isAssignableFrom(TicketData::class.java)) {
      result.putParcelable("ticketData", this.ticketData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
      result.putSerializable("ticketData", this.ticketData as Serializable)
    } else {
      throw UnsupportedOperationException(TicketData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("promotionType", this.promotionType)
    return result
  }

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
    fun fromBundle(bundle: Bundle): TicketInformationFragmentArgs {
      // The class loader is set before reading so that a custom Parcelable ticket can be
      // unparcelled with this module's classes.
      bundle.setClassLoader(TicketInformationFragmentArgs::class.java.classLoader)
      val __ticketData : TicketData?
      if (bundle.containsKey("ticketData")) {
        if (Parcelable::class.java.isAssignableFrom(TicketData::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
          // Bundle.get returns an untyped value, and casting it to the nullable TicketData type
          // lets a null through to the check below.
          __ticketData = bundle.get("ticketData") as TicketData?
        } else {
          throw UnsupportedOperationException(TicketData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a key that is absent,
        // with a different message.
        if (__ticketData == null) {
          throw IllegalArgumentException("Argument \"ticketData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketData\" is missing and does not have an android:defaultValue")
      }
      val __promotionType : String?
      if (bundle.containsKey("promotionType")) {
        __promotionType = bundle.getString("promotionType")
        if (__promotionType == null) {
          throw IllegalArgumentException("Argument \"promotionType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promotionType\" is missing and does not have an android:defaultValue")
      }
      return TicketInformationFragmentArgs(__ticketData, __promotionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TicketInformationFragmentArgs {
      // No class loader is set here, because SavedStateHandle returns the object that was stored,
      // not a parcel to unmarshal.
      val __ticketData : TicketData?
      if (savedStateHandle.contains("ticketData")) {
        if (Parcelable::class.java.isAssignableFrom(TicketData::class.java) ||
            Serializable::class.java.isAssignableFrom(TicketData::class.java)) {
          __ticketData = savedStateHandle.get<TicketData?>("ticketData")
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
        __promotionType = savedStateHandle.get<String?>("promotionType")
        if (__promotionType == null) {
          throw IllegalArgumentException("Argument \"promotionType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promotionType\" is missing and does not have an android:defaultValue")
      }
      return TicketInformationFragmentArgs(__ticketData, __promotionType)
    }
  }
}
