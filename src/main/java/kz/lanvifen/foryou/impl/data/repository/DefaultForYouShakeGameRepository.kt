/*
 * Fetches the shake game's rules, records consent, starts a game and reads its prize through
 * GamificationNetworkDataSource, turning backend nulls into empty strings and lists. Every call
 * runs inside handled, so an IOException reaches callers as DataConnectionError and other failures
 * pass unchanged. The gameId from startGame is the value getGameResult expects.
 */
package kz.lanvifen.foryou.impl.data.repository

import kz.lanvifen.foryou.impl.data.model.ShakeGameAgreeApiModelRequest
import kz.lanvifen.foryou.impl.data.network.ApiErrorHandler
import kz.lanvifen.foryou.impl.data.network.GamificationNetworkDataSource
import kz.lanvifen.foryou.impl.domain.model.shake.ShakeGameResult
import kz.lanvifen.foryou.impl.domain.model.shake.ShakeGameRule
import kz.lanvifen.foryou.impl.domain.model.shake.ShakeGameRules
import kz.lanvifen.foryou.impl.domain.model.shake.ShakeGameStart
import kz.lanvifen.foryou.impl.domain.repository.ForYouShakeGameRepository
import kz.zalvafen.core.api.extension.getBodyNullOrThrow

internal class DefaultForYouShakeGameRepository(
    private val gamificationNetworkDataSource: GamificationNetworkDataSource,
    private val apiErrorHandler: ApiErrorHandler,
) : ForYouShakeGameRepository {

    override suspend fun getShakeGameRules(): ShakeGameRules {
        // A null data yields empty texts and an empty rules list rather than an error.
        val rules = handled { gamificationNetworkDataSource.getShakeGameRules() }.data
        return ShakeGameRules(
            title = rules?.title.orEmpty(),
            bottomText = rules?.bottomText.orEmpty(),
            backgroundImage = rules?.backgroundImage.orEmpty(),
            rules = rules?.rules.orEmpty().map {
                ShakeGameRule(it.iconUrl.orEmpty(), it.title.orEmpty(), it.description.orEmpty())
            }
        )
    }

    override suspend fun shakeGameAgree() = agree(ShakeGameAgreeApiModelRequest())

    override suspend fun shakeGameAgreeWithIin(iin: String) = agree(ShakeGameAgreeApiModelRequest(iin))

    private suspend fun agree(request: ShakeGameAgreeApiModelRequest) {
        // getBodyNullOrThrow runs inside handled, so whatever it throws goes through the error
        // handler too.
        handled { gamificationNetworkDataSource.agree(request).getBodyNullOrThrow() }
    }

    /** A failed call as the screens tell it apart (no connection, or the failure itself). */
    private suspend fun <T> handled(call: suspend () -> T): T =
        try {
            call()
        } catch (e: Throwable) {
            // CancellationException is not an IOException, so the handler returns it unchanged and
            // coroutine cancellation still propagates.
            throw apiErrorHandler.handle(e)
        }

    /**
     * A missing gameId becomes an empty string.
     */
    override suspend fun startGame() =
        ShakeGameStart(handled { gamificationNetworkDataSource.startGame() }.data?.gameId.orEmpty())

    override suspend fun getGameResult(gameId: String) =
        ShakeGameResult(handled { gamificationNetworkDataSource.getGameResult(gameId) }.data?.prizeId)
}
