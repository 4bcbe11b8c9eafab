/*
 * Packs and unpacks the eSIM setup screen's two navigation arguments, an OrderType and an LPA code
 * string, to and from a Bundle or a SavedStateHandle. toBundle and fromBundle use the same keys,
 * "orderType" and "esim_lpa_code", so a Bundle written by one is read back by the other. The
 * SavedStateHandle pair works the same way. Each direction decides at runtime how to store
 * orderType by checking whether OrderType implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. The readers throw
 * IllegalArgumentException for a missing or null value instead of falling back to defaults.
 */
package kz.zalvafen.eshop.presentation.mnp.esim

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.zalvafen.eshop.domain.models.order.OrderType

data class EsimSetupFragmentArgs(
    val orderType: OrderType,
    val esimLpaCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. An
        // enum OrderType is Serializable through java.lang.Enum, so it takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
            result.putParcelable("orderType", this.orderType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
            result.putSerializable("orderType", this.orderType as Serializable)
        } else {
            throw UnsupportedOperationException(OrderType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is snake_case while orderType is camelCase, and every reader must use exactly
        // these spellings.
        result.putString("esim_lpa_code", this.esimLpaCode)
        return result
    }

    /**
     * Uses the same type check and keys as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OrderType::class.java)) {
            result.set("orderType", this.orderType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
            result.set("orderType", this.orderType as Serializable)
        } else {
            throw UnsupportedOperationException(OrderType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("esim_lpa_code", this.esimLpaCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EsimSetupFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel OrderType with
            // the app's classes.
            bundle.classLoader = EsimSetupFragmentArgs::class.java.classLoader
            val esimLpaCode: String?
            if (bundle.containsKey("orderType")) {
                if (Parcelable::class.java.isAssignableFrom(OrderType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
                    // Bundle.get returns the value in whatever form it was stored, and the cast
                    // throws ClassCastException if the key holds some other type.
                    val orderType = bundle.get("orderType") as OrderType?
                    if (orderType == null) {
                        throw IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("esim_lpa_code")) {
                        esimLpaCode = bundle.getString("esim_lpa_code")
                        if (esimLpaCode == null) {
                            throw IllegalArgumentException("Argument \"esim_lpa_code\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"esim_lpa_code\" is missing and does not have an android:defaultValue")
                    }
                    // This line is reached only after both values are checked to be non-null, so
                    // it builds the args with no defaults.
                    return EsimSetupFragmentArgs(orderType, esimLpaCode)
                } else {
                    throw UnsupportedOperationException(OrderType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EsimSetupFragmentArgs {
            val esimLpaCode: String?
            if (savedStateHandle.contains("orderType")) {
               if (Parcelable::class.java.isAssignableFrom(OrderType::class.java) ||
                   Serializable::class.java.isAssignableFrom(OrderType::class.java)) {
                   // SavedStateHandle.get is untyped here, so the cast to OrderType? does the type
                   // check, just as in fromBundle.
                   val orderType = savedStateHandle.get<Any?>("orderType") as OrderType?
                   if (orderType == null) {
                       throw IllegalArgumentException("Argument \"orderType\" is marked as non-null but was passed a null value")
                   } else if (savedStateHandle.contains("esim_lpa_code")) {
                       esimLpaCode = savedStateHandle.get<Any?>("esim_lpa_code") as String?
                       if (esimLpaCode == null) {
                           throw IllegalArgumentException("Argument \"esim_lpa_code\" is marked as non-null but was passed a null value")
                       }
                   } else {
                       throw IllegalArgumentException("Required argument \"esim_lpa_code\" is missing and does not have an android:defaultValue")
                   }
                   return EsimSetupFragmentArgs(orderType, esimLpaCode)
               } else {
                   throw UnsupportedOperationException(OrderType::class.java.name +
                           " must implement Parcelable or Serializable or must be an Enum.")
               }
            } else {
                throw IllegalArgumentException("Required argument \"orderType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
