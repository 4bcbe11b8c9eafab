/*
 * Renews the user's tokens through AuthRepository and RefreshTokenUseCase. It reads the kept
 * refresh token and runs the use case. On success it stores the new access token, refresh token
 * and session before returning the pair.
 */
package kz.lanvifen.auth.impl.refreshtoken.data.repository

import kz.evtedor.tele2.ui.unauthorized.auth.data.repository.AuthRepository
import kz.evtedor.tele2.ui.unauthorized.auth.domain.RefreshTokenUseCase
import kz.lanvifen.auth.api.refreshtoken.domain.model.UserToken
import kz.lanvifen.auth.api.refreshtoken.domain.repository.RefreshTokenRepository
import kz.lanvifen.deprecated.core_application.data.network.ResultApi

class DefaultRefreshTokenRepository(
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val authRepository: AuthRepository
) : RefreshTokenRepository {

    override suspend fun refreshUserToken(): UserToken {
        val refreshToken = authRepository.getRefreshToken()
        // An empty token fails at once with IllegalStateException, before any network call.
        check(refreshToken.isNotEmpty()) { "No refresh token kept" }
        return when (val result = refreshTokenUseCase.execute(refreshToken)) {
            is ResultApi.Success -> {
                val tokens = checkNotNull(result.data) { "Empty token answer" }
                // All three values are stored before returning, so later reads see the new pair;
                // an error result stores nothing and throws with its message.
                authRepository.makeAccessToken(tokens.access_token)
                authRepository.makeRefreshToken(tokens.refresh_token)
                authRepository.makeSession(tokens.session)
                UserToken(tokens.access_token, tokens.refresh_token)
            }
            is ResultApi.Error -> throw IllegalStateException(result.message)
        }
    }
}
