/*
 * Builds the NavDirections that move from the unavailable-reward screen to the reward details,
 * packing the rules text into a new Bundle under the key "rules" each time arguments is read.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.unavailable

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.lanvifen.promotion.R

class RewardUnavailableFragmentDirections private constructor() {
  private data class ToRewardDetailsFragment(
    val rules: String
  ) : NavDirections {
    override val actionId: Int = R.id.toRewardDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("rules", this.rules)
      return result
    }
  }

  companion object {
    fun toRewardDetailsFragment(rules: String): NavDirections = ToRewardDetailsFragment(rules)
  }
}
