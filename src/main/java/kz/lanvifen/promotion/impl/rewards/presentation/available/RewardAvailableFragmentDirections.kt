/*
 * Builds the navigation action from the available-rewards screen to the details screen, carrying
 * the rules text as a "rules" string argument.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.available

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.lanvifen.promotion.R

class RewardAvailableFragmentDirections private constructor() {
    private data class ToRewardDetailsFragment(
        val rules: String
    ) : NavDirections {
        override val actionId: Int = R.id.toRewardDetailsFragment

        override val arguments: Bundle
            get() {
                // Builds a new Bundle on every read of arguments, so callers never share one
                // instance.
                val result = Bundle()
                result.putString("rules", this.rules)
                return result
            }
    }

    companion object {
        fun toRewardDetailsFragment(rules: String): NavDirections =
                ToRewardDetailsFragment(rules)
    }
}
