/*
 * Holds access and refresh tokens, session and subscriber id as one serializable value.
 */
package kz.zalvafen.core.domain.storage

import java.io.Serializable

data class AuthData(
        val accessToken: String,
        val refreshToken: String,
        val session: String,
        val subscriberId: String
): Serializable
