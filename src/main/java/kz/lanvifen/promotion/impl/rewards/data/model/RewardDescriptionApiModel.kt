/*
 * Awards block, whose title and item list are both non-null here.
 */
package kz.lanvifen.promotion.impl.rewards.data.model

data class RewardDescriptionApiModel(
    val title: String,
    val items: List<RewardDescriptionItemApiModel>,
)
