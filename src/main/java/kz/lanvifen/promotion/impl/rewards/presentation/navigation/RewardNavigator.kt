/*
 * Turns each RewardNavigation request into a generated Safe Args action and hands it to the
 * injected NavController. The two reward-model requests use actions defined on the route resolver
 * fragment. The two rules requests use actions defined on the available or unavailable fragment.
 * Each request must therefore be sent while the controller's current destination is that source
 * fragment; otherwise NavController cannot resolve the action and navigate throws.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.navigation

import androidx.navigation.NavController
import kz.lanvifen.promotion.impl.rewards.presentation.available.RewardAvailableFragmentDirections
import kz.lanvifen.promotion.impl.rewards.presentation.launcher.RewardRouteResolverFragmentDirections
import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel
import kz.lanvifen.promotion.impl.rewards.presentation.unavailable.RewardUnavailableFragmentDirections

class RewardNavigator(
        private val navController: NavController
) {

    /**
     * Single entry point: the request type selects the destination, and the value it carries
     * becomes the action's argument.
     */
    fun navigate(option: RewardNavigation) {
        when (option) {
            is RewardNavigation.NavigationToAvailableReward -> {
                onNavigationToAvailableReward(option.rewardUiModel)
            }
            is RewardNavigation.NavigationToUnavailableReward -> {
                onNavigationUnavailableReward(option.rewardUiModel)
            }
            is RewardNavigation.NavigationFromUnavailableToRewardDetailsFragment -> {
                onNavigationFromUnavailableToRewardDetailsFragment(option.rules)
            }
            is RewardNavigation.NavigationFromAvailableToRewardDetailsFragment -> {
                onNavigationFromAvailableToRewardDetailsFragment(option.rules)
            }
        }
    }

    private fun onNavigationToAvailableReward(rewardUiModel: RewardUiModel) {
        val action =
                RewardRouteResolverFragmentDirections.fragmentRewardAvailable(rewardUiModel)
        navController.navigate(action)
    }

    private fun onNavigationUnavailableReward(rewardUiModel: RewardUiModel) {
        val action =
                RewardRouteResolverFragmentDirections.fragmentRewardUnavailable(rewardUiModel)
        navController.navigate(action)
    }

    /**
     * The rules text becomes the details screen argument; this path differs from the
     * available-reward path below only in its originating fragment.
     */
    private fun onNavigationFromUnavailableToRewardDetailsFragment(rules : String) {
        val action =
                RewardUnavailableFragmentDirections.toRewardDetailsFragment(rules)
        navController.navigate(action)
    }

    private fun onNavigationFromAvailableToRewardDetailsFragment(rules : String) {
        val action =
                RewardAvailableFragmentDirections.toRewardDetailsFragment(rules)
        navController.navigate(action)
    }
}
