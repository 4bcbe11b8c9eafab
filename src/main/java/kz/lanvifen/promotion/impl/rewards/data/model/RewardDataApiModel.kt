/*
 * Service availability flag plus the page block the mapper reads.
 */
package kz.lanvifen.promotion.impl.rewards.data.model

data class RewardDataApiModel(
    val serviceAvailable: Boolean,
    val page : RewardPageApiModel
)
