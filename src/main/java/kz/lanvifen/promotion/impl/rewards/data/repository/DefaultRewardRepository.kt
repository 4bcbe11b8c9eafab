/*
 * Loads rewards from the network and turns the result into the domain Response type. A successful
 * reply is mapped to RewardData. An unsuccessful one becomes a Failure carrying the exception
 * handler's message. Any Exception thrown during the call or mapping is returned as a Failure
 * instead of being propagated.
 */
package kz.lanvifen.promotion.impl.rewards.data.repository

import kz.lanvifen.promotion.impl.rewards.data.mapper.RewardApiModelMapper
import kz.lanvifen.promotion.impl.rewards.data.network.RewardNetworkDataSource
import kz.lanvifen.promotion.impl.rewards.domain.model.RewardData
import kz.lanvifen.promotion.impl.rewards.domain.repository.RewardRepository
import kz.zalvafen.core.api.error.ApiExceptionHandler
import kz.zalvafen.core.api.extension.map
import kz.zalvafen.core.domain.Response

internal class DefaultRewardRepository(
    private val dataSource: RewardNetworkDataSource,
    private val rewardsMapper: RewardApiModelMapper,
    private val apiExceptionHandler: ApiExceptionHandler
) : RewardRepository {

    override suspend fun getRewards(): Response<RewardData> {
        return try {
            // The failure branch receives the raw retrofit response, which getError needs to
            // extract the error.
            dataSource.getRewards().map(
                { Response.Success(rewardsMapper.map(it)) },
                { Response.Failure(getError(it)) }
            )
        } catch (e: Exception) {
            Response.Failure(e)
        }
    }

    /**
     * Wraps the handler's message in a plain Exception so that Failure carries a throwable.
     */
    private fun getError(response: retrofit2.Response<*>): Exception {
        return Exception(apiExceptionHandler.getValidationErrorOrDefault(response))
    }

}
