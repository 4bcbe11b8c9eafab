/*
 * Carries FaceScanFragment's single required orderType navigation argument, writing it into and
 * reading it back from a Bundle or a SavedStateHandle under the key "orderType". Each direction
 * checks at runtime whether OrderType is Parcelable or Serializable and picks the matching storage
 * call, throwing UnsupportedOperationException if it is neither. The readers reject a missing key
 * or a null value with IllegalArgumentException, so every instance they return holds a non-null
 * orderType.
 */
package kz.zalvafen.eshop.presentation.verification.face.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.zalvafen.eshop.domain.models.order.OrderType

public data class FaceScanFragmentArgs(
    val orderType: OrderType,
) : NavArgs {
    public fun toBundle(): Bundle =
        Bundle().apply {
            // Parcelable is checked first, so a type that is both Parcelable and Serializable is
            // stored as a Parcelable. A Kotlin enum lands in the Serializable branch because every
            // Java enum implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
                putParcelable("orderType", this@FaceScanFragmentArgs.orderType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
                putSerializable("orderType", this@FaceScanFragmentArgs.orderType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    OrderType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
        }

    public fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            // Uses the same branch order as toBundle, so both forms store the value the same way
            // under the same key.
            if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
                set("orderType", this@FaceScanFragmentArgs.orderType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
                set("orderType", this@FaceScanFragmentArgs.orderType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    OrderType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
        }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FaceScanFragmentArgs {
            // The class loader is set before reading so that unmarshalling a Parcelable OrderType
            // can find the app's class.
            bundle.setClassLoader(FaceScanFragmentArgs::class.java.classLoader)
            val __orderType : OrderType?
            if (bundle.containsKey("orderType")) {
                if (Parcelable::class.java.isAssignableFrom(OrderType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
                    // The cast accepts null, so a key that is present with a null value reaches
                    // the explicit check below instead of failing here.
                    __orderType = bundle.get("orderType") as OrderType?
                } else {
                    throw UnsupportedOperationException(OrderType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderType == null) {
                    throw IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
            }
            return FaceScanFragmentArgs(__orderType)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FaceScanFragmentArgs {
            // Applies the same presence, type and null checks as fromBundle, in the same order.
            val __orderType : OrderType?
            if (savedStateHandle.contains("orderType")) {
                if (Parcelable::class.java.isAssignableFrom(OrderType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
                    __orderType = savedStateHandle.get<OrderType?>("orderType")
                } else {
                    throw UnsupportedOperationException(OrderType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__orderType == null) {
                    throw IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
            }
            return FaceScanFragmentArgs(__orderType)
        }
    }
}
