/*
 * Describes one reward entry by icon type, date, status and text, each optional.
 */
package kz.lanvifen.promotion.impl.rewards.domain.model

data class RewardDescriptionItemData(
    val iconType: String?,
    val date: String?,
    val status: String?,
    val text: String?
)
