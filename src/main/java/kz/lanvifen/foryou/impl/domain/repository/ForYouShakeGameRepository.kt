/*
 * Domain contract for the shake game, bound to DefaultForYouShakeGameRepository in forYouModule.
 */
package kz.lanvifen.foryou.impl.domain.repository

import kz.lanvifen.foryou.impl.domain.model.shake.ShakeGameResult
import kz.lanvifen.foryou.impl.domain.model.shake.ShakeGameRules
import kz.lanvifen.foryou.impl.domain.model.shake.ShakeGameStart

interface ForYouShakeGameRepository {
    suspend fun getShakeGameRules(): ShakeGameRules
    suspend fun shakeGameAgree()
    suspend fun shakeGameAgreeWithIin(iin: String)
    suspend fun startGame(): ShakeGameStart
    /**
     * gameId is the value that startGame returned.
     */
    suspend fun getGameResult(gameId: String): ShakeGameResult
}
