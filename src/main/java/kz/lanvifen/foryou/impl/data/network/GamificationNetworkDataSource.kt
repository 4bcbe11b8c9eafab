/*
 * Retrofit declarations for the task list and the shake game, built from the same foryou_retrofit
 * instance as the offers API. DefaultForYouShakeGameRepository uses the shake calls, and
 * DefaultForYouRepository is also given this source.
 */
package kz.lanvifen.foryou.impl.data.network

import kz.lanvifen.foryou.impl.data.model.ShakeGameAgreeApiModelRequest
import kz.lanvifen.foryou.impl.data.model.ShakeGameResultApiModel
import kz.lanvifen.foryou.impl.data.model.ShakeGameRulesApiModel
import kz.lanvifen.foryou.impl.data.model.ShakeGameStartApiModel
import kz.lanvifen.foryou.impl.data.model.TargetActionsApiModel
import kz.zalvafen.core.api.model.DataApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The games API: the tasks that earn attempts and the shake game. */
interface GamificationNetworkDataSource {

    @GET("v1/gamification/target-actions")
    suspend fun getTargetActions(@Query("type") type: String?): DataApiModel<TargetActionsApiModel>

    @GET("v1/gamification/shake/rules")
    suspend fun getShakeGameRules(): DataApiModel<ShakeGameRulesApiModel>

    /**
     * Returns the raw Response with no body type, so the caller judges success; the repository
     * calls getBodyNullOrThrow on it.
     */
    @POST("v1/gamification/shake/agree")
    suspend fun agree(@Body request: ShakeGameAgreeApiModelRequest): Response<Unit>

    /**
     * Sends no request body. The gameId it returns is the path key that getGameResult expects.
     */
    @POST("v1/gamification/shake/games")
    suspend fun startGame(): DataApiModel<ShakeGameStartApiModel>

    @GET("v1/gamification/shake/games/{gameId}")
    suspend fun getGameResult(@Path("gameId") gameId: String): DataApiModel<ShakeGameResultApiModel>
}
