/*
 * Top-level reward response, holding only the data payload the mapper reads.
 */
package kz.lanvifen.promotion.impl.rewards.data.model

data class RewardApiModel(val data: RewardDataApiModel)
