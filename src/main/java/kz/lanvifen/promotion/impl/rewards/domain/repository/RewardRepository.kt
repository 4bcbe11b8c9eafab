/*
 * Contract for loading rewards: one suspending call yielding RewardData wrapped in Response.
 */
package kz.lanvifen.promotion.impl.rewards.domain.repository

import kz.lanvifen.promotion.impl.rewards.domain.model.RewardData
import kz.zalvafen.core.domain.Response

interface RewardRepository {
    suspend fun getRewards(): Response<RewardData>
}
