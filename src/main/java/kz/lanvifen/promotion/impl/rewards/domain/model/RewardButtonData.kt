/*
 * Holds an optional button title and action string, both nullable.
 */
package kz.lanvifen.promotion.impl.rewards.domain.model

data class RewardButtonData(
    val title: String?,
    val action: String?
)
