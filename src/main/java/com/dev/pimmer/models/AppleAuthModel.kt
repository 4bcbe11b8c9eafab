package com.dev.pimmer.models

/** The shop's sign-in with an Apple account (UserApi.authenticateApple): the identity token (JWT) and a fresh id for this attempt. */
data class AppleAuthModel(
    val authProvider: String,
    val jwt: String,
    val requestId: String,
)
