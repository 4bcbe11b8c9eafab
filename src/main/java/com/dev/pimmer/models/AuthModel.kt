package com.dev.pimmer.models

/**
 * The shop's sign-in through a partner's account: the provider's name, the token it issued to the
 * user and a fresh id for this attempt.
 */
data class AuthModel(
    val authProvider: String,
    val authToken: String,
    val requestId: String,
)
