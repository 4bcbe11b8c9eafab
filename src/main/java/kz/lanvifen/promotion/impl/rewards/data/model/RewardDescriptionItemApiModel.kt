/*
 * One award entry; all four nullable fields are copied unchanged.
 */
package kz.lanvifen.promotion.impl.rewards.data.model

data class RewardDescriptionItemApiModel(
    val iconType: String?,
    val date: String?,
    val status: String?,
    val text: String?
)
