/*
 * Declares the Retrofit endpoint that fetches the rewards page as a raw HTTP response.
 */
package kz.lanvifen.promotion.impl.rewards.data.network

import kz.lanvifen.promotion.impl.rewards.data.model.RewardApiModel
import retrofit2.Response
import retrofit2.http.GET

internal interface RewardNetworkDataSource {

    @GET("promo/grow-with-us")
    suspend fun getRewards(): Response<RewardApiModel>

}
