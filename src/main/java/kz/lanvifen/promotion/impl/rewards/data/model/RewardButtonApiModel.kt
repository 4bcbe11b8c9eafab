/*
 * Optional button text and action, copied by the mapper into RewardButtonData.
 */
package kz.lanvifen.promotion.impl.rewards.data.model

data class RewardButtonApiModel(
    val title: String?,
    val action: String?,
)
