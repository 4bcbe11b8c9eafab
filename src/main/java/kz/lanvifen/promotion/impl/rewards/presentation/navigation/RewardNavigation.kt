/*
 * Sealed set of reward navigation requests: two carry a reward model to open its screen, and two
 * carry rules text for the details screen.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.navigation

import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel

sealed class RewardNavigation {
    data class NavigationToAvailableReward(val rewardUiModel: RewardUiModel) : RewardNavigation()
    data class NavigationToUnavailableReward(val rewardUiModel: RewardUiModel) : RewardNavigation()
    data class NavigationFromUnavailableToRewardDetailsFragment(val rules : String) : RewardNavigation()
    data class NavigationFromAvailableToRewardDetailsFragment(val rules : String) : RewardNavigation()
}
