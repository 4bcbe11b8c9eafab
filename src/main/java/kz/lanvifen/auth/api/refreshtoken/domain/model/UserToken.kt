/*
 * Pairs an access token with the refresh token that renews it.
 */
package kz.lanvifen.auth.api.refreshtoken.domain.model

data class UserToken(
    val accessToken: String,
    val refreshToken: String,
)
