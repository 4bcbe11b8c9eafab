/*
 * Pairs an availability flag with the reward page content it accompanies.
 */
package kz.lanvifen.promotion.impl.rewards.domain.model

data class RewardData(
    val isServiceAvaiable: Boolean,
    val page: RewardPageData
)
