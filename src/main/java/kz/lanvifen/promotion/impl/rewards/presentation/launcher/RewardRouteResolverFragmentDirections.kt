/*
 * Describes two navigation actions, to the available and the unavailable reward destinations, each
 * carrying one RewardUiModel. The Bundle of arguments is built each time arguments is read, under
 * the key "rewardUiModel". Instances can only be made through the companion factories, because the
 * outer constructor and both action classes are private.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.launcher

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.lanvifen.promotion.R
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel

class RewardRouteResolverFragmentDirections private constructor() {
  /**
   * As a data class, two actions are equal when their models are equal.
   */
  private data class FragmentRewardAvailable(
    val rewardUiModel: RewardUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.fragmentRewardAvailable

    override val arguments: Bundle
      /**
       * The cast cannot be proven at compile time, but the isAssignableFrom check before each cast
       * guarantees it at runtime.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, and a model implementing neither throws only
        // when arguments is read, not when the action is created.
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
  }

  /**
   * Same bundling rules as the available action, but it targets the unavailable destination.
   */
  private data class FragmentRewardUnavailable(
    val rewardUiModel: RewardUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.fragmentRewardUnavailable

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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
  }

  companion object {
    /**
     * Returns the NavDirections interface so callers never see the private classes.
     */
    fun fragmentRewardAvailable(rewardUiModel: RewardUiModel): NavDirections =
        FragmentRewardAvailable(rewardUiModel)

    fun fragmentRewardUnavailable(rewardUiModel: RewardUiModel): NavDirections =
        FragmentRewardUnavailable(rewardUiModel)
  }
}
