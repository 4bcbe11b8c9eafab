package kz.lanvifen.auth.api.refreshtoken.domain.repository

import kz.lanvifen.auth.api.refreshtoken.domain.model.UserToken

interface RefreshTokenRepository {
    /** Trades the kept refresh token for a new pair and keeps it; throws when that fails. */
    suspend fun refreshUserToken(): UserToken
}
