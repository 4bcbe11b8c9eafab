/*
 * Packs and unpacks the single required rewardUiModel argument for RewardAvailableFragment.
 * toBundle and toSavedStateHandle write the model under the key "rewardUiModel". They store it as
 * Parcelable or Serializable after checking at runtime which interface RewardUiModel implements.
 * fromBundle and fromSavedStateHandle read the same key back and reject a missing key or a null
 * value with IllegalArgumentException. Each method throws UnsupportedOperationException when the
 * model implements neither interface.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.available

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel

/**
 * Holds the one navigation argument; navArgs in the fragment obtains an instance through
 * fromBundle.
 */
data class RewardAvailableFragmentArgs(
    val rewardUiModel: RewardUiModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a model that implements both interfaces is stored as
        // Parcelable; each cast runs only after its matching check passes.
        if (Parcelable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
            result.putParcelable("rewardUiModel", this.rewardUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
            result.putSerializable("rewardUiModel", this.rewardUiModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                RewardUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
            // Makes the same storage choice as toBundle, so the handle and the bundle hold the
            // value under the same key.
            result.set("rewardUiModel", this.rewardUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
            result.set("rewardUiModel", this.rewardUiModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                RewardUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardAvailableFragmentArgs {
            // Set before reading so the bundle uses this class's loader when it rebuilds the
            // stored model object.
            bundle.classLoader = RewardAvailableFragmentArgs::class.java.classLoader
            val __rewardUiModel : RewardUiModel?
            if (bundle.containsKey("rewardUiModel")) {
                if (Parcelable::class.java.isAssignableFrom(RewardUiModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RewardUiModel::class.java)) {
                    // Bundle.get returns the stored object whichever way it was written, so one
                    // cast covers both Parcelable and Serializable.
                    __rewardUiModel = bundle.get("rewardUiModel") as RewardUiModel?
                } else {
                    throw UnsupportedOperationException(RewardUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // which keeps the constructor argument non-null.
                if (__rewardUiModel == null) {
                    throw IllegalArgumentException("Argument \"rewardUiModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rewardUiModel\" is missing and does not have an android:defaultValue")
            }
            return RewardAvailableFragmentArgs(__rewardUiModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RewardAvailableFragmentArgs {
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
            return RewardAvailableFragmentArgs(__rewardUiModel)
        }
    }
}
