/*
 * Carries the single required RewardUiModel argument of the unavailable-reward screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "rewardUiModel". Each path checks at
 * runtime whether RewardUiModel implements Parcelable or Serializable, and throws
 * UnsupportedOperationException if it implements neither. The fragment's navArgs() delegate builds
 * an instance through fromBundle, so the writers and the readers must keep using the same key.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.unavailable

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel

data class RewardUnavailableFragmentArgs(
  val rewardUiModel: RewardUiModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable; the
    // cast has no compile-time guarantee and rests on this runtime test.
    if (Parcelable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
      result.putParcelable("rewardUiModel", this.rewardUiModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
      result.putSerializable("rewardUiModel", this.rewardUiModel as Serializable)
    } else {
      throw UnsupportedOperationException(RewardUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
      result.set("rewardUiModel", this.rewardUiModel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
      result.set("rewardUiModel", this.rewardUiModel as Serializable)
    } else {
      throw UnsupportedOperationException(RewardUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RewardUnavailableFragmentArgs {
      // Setting this loader lets the bundle unmarshal the app's own Parcelable classes, which the
      // default loader might not find.
      bundle.setClassLoader(RewardUnavailableFragmentArgs::class.java.classLoader)
      val __rewardUiModel : RewardUiModel?
      if (bundle.containsKey("rewardUiModel")) {
        if (Parcelable::class.java.isAssignableFrom(RewardUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
          // A stored value of some other type would make this cast throw ClassCastException.
          __rewardUiModel = bundle.get("rewardUiModel") as RewardUiModel?
        } else {
          throw UnsupportedOperationException(RewardUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the property is non-null.
        if (__rewardUiModel == null) {
          throw IllegalArgumentException("Argument \"rewardUiModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key has no default value to fall back on, so it is an error.
        throw IllegalArgumentException("Required argument \"rewardUiModel\" is missing and does not have an android:defaultValue")
      }
      return RewardUnavailableFragmentArgs(__rewardUiModel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardUnavailableFragmentArgs {
      val __rewardUiModel : RewardUiModel?
      if (savedStateHandle.contains("rewardUiModel")) {
        if (Parcelable::class.java.isAssignableFrom(RewardUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
          __rewardUiModel = savedStateHandle.get<RewardUiModel?>("rewardUiModel")
        } else {
          throw UnsupportedOperationException(RewardUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rewardUiModel == null) {
          throw IllegalArgumentException("Argument \"rewardUiModel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rewardUiModel\" is missing and does not have an android:defaultValue")
      }
      return RewardUnavailableFragmentArgs(__rewardUiModel)
    }
  }
}
