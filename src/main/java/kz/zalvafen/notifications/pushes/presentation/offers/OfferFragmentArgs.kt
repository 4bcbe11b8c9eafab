/*
 * Carries the offer id for the offer screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "offerId". A missing key gives the empty-string default. A key
 * that is present but holds null throws IllegalArgumentException.
 */
package kz.zalvafen.notifications.pushes.presentation.offers

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OfferFragmentArgs(
  val offerId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offerId", this.offerId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["offerId"] = this.offerId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfferFragmentArgs {
      // The class loader is set before reading so that the bundle's contents are resolved with
      // this class's loader.
      bundle.classLoader = OfferFragmentArgs::class.java.classLoader
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __offerId = ""
      }
      return OfferFragmentArgs(__offerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferFragmentArgs {
      val __offerId : String?
      if (savedStateHandle.contains("offerId")) {
        __offerId = savedStateHandle["offerId"]
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value")
        }
      } else {
        __offerId = ""
      }
      return OfferFragmentArgs(__offerId)
    }
  }
}
