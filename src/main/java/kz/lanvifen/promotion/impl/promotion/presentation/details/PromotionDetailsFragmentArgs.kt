/*
 * Carries the details screen's two required arguments, url and urlType, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "url" and "urlType". Writing stores the
 * string as is and stores the enum through whichever of Parcelable or Serializable it implements.
 * Reading checks that each key exists and that its value is non-null, and throws
 * IllegalArgumentException otherwise. The writers and readers must use the same keys for a round
 * trip to work.
 */
package kz.lanvifen.promotion.impl.promotion.presentation.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.promotion.impl.promotion.domain.model.UrlType

data class PromotionDetailsFragmentArgs(
  val url: String,
  val urlType: UrlType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    // Kotlin enums extend java.lang.Enum, which is Serializable, so for UrlType this check fails
    // and the Serializable branch below is the one that runs.
    if (Parcelable::class.java.isAssignableFrom(UrlType::class.java)) {
      result.putParcelable("urlType", this.urlType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UrlType::class.java)) {
      result.putSerializable("urlType", this.urlType as Serializable)
    } else {
      throw UnsupportedOperationException(UrlType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Stored under the same keys that fromSavedStateHandle reads back.
    result.set("url", this.url)
    if (Parcelable::class.java.isAssignableFrom(UrlType::class.java)) {
      result.set("urlType", this.urlType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UrlType::class.java)) {
      result.set("urlType", this.urlType as Serializable)
    } else {
      throw UnsupportedOperationException(UrlType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromotionDetailsFragmentArgs {
      // The class loader is set before any read so that the enum value can be resolved when the
      // bundle is unparcelled.
      bundle.classLoader = PromotionDetailsFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __urlType : UrlType?
      if (bundle.containsKey("urlType")) {
        if (Parcelable::class.java.isAssignableFrom(UrlType::class.java) ||
            Serializable::class.java.isAssignableFrom(UrlType::class.java)) {
          // The value is cast rather than checked, so a non-UrlType stored under this key throws
          // ClassCastException instead of IllegalArgumentException.
          __urlType = bundle.get("urlType") as UrlType?
        } else {
          throw UnsupportedOperationException(UrlType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__urlType == null) {
          throw IllegalArgumentException("Argument \"urlType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlType\" is missing and does not have an android:defaultValue")
      }
      return PromotionDetailsFragmentArgs(__url, __urlType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromotionDetailsFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __urlType : UrlType?
      if (savedStateHandle.contains("urlType")) {
        if (Parcelable::class.java.isAssignableFrom(UrlType::class.java) ||
            Serializable::class.java.isAssignableFrom(UrlType::class.java)) {
          __urlType = savedStateHandle["urlType"]
        } else {
          throw UnsupportedOperationException(UrlType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__urlType == null) {
          throw IllegalArgumentException("Argument \"urlType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlType\" is missing and does not have an android:defaultValue")
      }
      return PromotionDetailsFragmentArgs(__url, __urlType)
    }
  }
}
