/*
 * Immutable holder for an access token, its expiry, ID token and token type.
 */
package com.dev.pimmer.models

data class GoogleSignInAccessTokenDataClass(
    val access_token: String,
    val expires_in: Int,
    val id_token: String,
    val token_type: String
)
