/*
 * Groups a required title with its list of reward description items.
 */
package kz.lanvifen.promotion.impl.rewards.domain.model

data class RewardDescriptionData(
    val title: String,
    val items: List<RewardDescriptionItemData>
)
