/*
 * Sealed set of data outcomes for the resolver screen; its one case, RewardsFetched, carries the
 * mapped reward model.
 */
package kz.lanvifen.promotion.impl.rewards.presentation.launcher

import kz.lanvifen.promotion.impl.rewards.presentation.model.RewardUiModel

sealed class RewardRouteResolverViewState {

    data class RewardsFetched(
        val rewardUiModel: RewardUiModel
    ) : RewardRouteResolverViewState()

}
